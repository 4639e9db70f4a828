/*
 * Text namespace tied to the ENTERPRISE_AIRNER_INTELLIGENCE message category, held in a private
 * final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EnterpriseIntelligenceTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.ENTERPRISE_AIRNER_INTELLIGENCE;
}

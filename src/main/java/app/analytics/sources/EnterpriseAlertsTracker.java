/*
 * Text namespace tied to the ENTERPRISE_ALERTS message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EnterpriseAlertsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.ENTERPRISE_ALERTS;
}

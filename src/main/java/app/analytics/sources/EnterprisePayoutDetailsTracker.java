/*
 * Text namespace tied to the ENTERPRISE_PAYOUT_DETAILS message category, held in a private final
 * field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EnterprisePayoutDetailsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.ENTERPRISE_PAYOUT_DETAILS;
}

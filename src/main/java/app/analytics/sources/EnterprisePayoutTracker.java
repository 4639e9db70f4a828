/*
 * Text namespace tied to the ENTERPRISE_PAYOUT message category, which getSection returns
 * unchanged on every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EnterprisePayoutTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.ENTERPRISE_PAYOUT;

    public final MessageCategory getSection() {
        return this.section;
    }
}

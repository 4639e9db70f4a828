/*
 * Text namespace tied to the INVESTMENTS message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class InvestmentsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.INVESTMENTS;

    public final MessageCategory getSection() {
        return this.section;
    }
}

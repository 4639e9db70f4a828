/*
 * Text namespace tied to the CANCELLATION_REASONS message category, which getSection returns
 * unchanged on every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class CancellationReasonsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.CANCELLATION_REASONS;

    public final MessageCategory getSection() {
        return this.section;
    }
}

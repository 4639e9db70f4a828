/*
 * Text namespace tied to the FILTER_MODAL message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class FilterModalTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.FILTER_MODAL;

    public final MessageCategory getSection() {
        return this.section;
    }
}

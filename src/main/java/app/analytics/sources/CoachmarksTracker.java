/*
 * Text namespace tied to the COACHMARKS message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class CoachmarksTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.COACHMARKS;

    public final MessageCategory getSection() {
        return this.section;
    }
}

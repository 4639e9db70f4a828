/*
 * Text namespace tied to the LANDING message category, returned unchanged by getSection on every
 * call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class LandingTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.LANDING;

    public final MessageCategory getSection() {
        return this.section;
    }
}

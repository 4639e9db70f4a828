package app.analytics.sources;

import messages.MessageCategory;

/**
 * Fixed STATIC category that callers can read through getSection.
 */
public final class StaticTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.STATIC;

    public final MessageCategory getSection() {
        return this.section;
    }
}

/*
 * Text namespace tied to the AUTO_WITHDRAW message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EllaLiaTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.AUTO_WITHDRAW;

    public final MessageCategory getSection() {
        return this.section;
    }
}

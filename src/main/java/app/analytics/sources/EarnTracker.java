/*
 * Text namespace tied to the EARN message category, returned unchanged by getSection on every
 * call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class EarnTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.EARN;

    public final MessageCategory getSection() {
        return this.section;
    }
}

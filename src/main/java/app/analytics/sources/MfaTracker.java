/*
 * Text namespace tied to the MFA message category, returned unchanged by getSection on every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class MfaTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.MFA;

    public final MessageCategory getSection() {
        return this.section;
    }
}

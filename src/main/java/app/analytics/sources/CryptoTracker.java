/*
 * Text namespace tied to the CRYPTO message category, returned unchanged by getSection on every
 * call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class CryptoTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.CRYPTO;

    public final MessageCategory getSection() {
        return this.section;
    }
}

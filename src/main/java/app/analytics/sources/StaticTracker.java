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

    /** The text of [key] in this namespace (the side menu looks the user's name up so). */
    public final localization.LocalizableString getString(String key) {
        return new localization.LocalizableString(section, key);
    }

    /** The shared "accept" label, as the virtual-card sheet's button reads it. */
    public final String getAccept() {
        return strings.StringResolver.resolve(new localization.LocalizableString(section, "ACCEPT"));
    }
}

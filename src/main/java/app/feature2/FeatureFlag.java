package app.feature2;

public enum FeatureFlag {

    SELF_CUSTODY_FEATURE,

    WEB3_ACTIVITY_FEED,

    QR_PAYMENTS_FEATURE_2,

    EURO_VIRTUAL_ACCOUNT_FEATURE,

    CLEVERTAP_MIGRATION,

    BLEND_INVESTMENTS,

    ANTI_PHISHING_CODE;

    /**
     * Entries of the enumeration
     */
    private static final kotlin.enums.EnumEntries<FeatureFlag> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Gets the entries of the enumeration
     * @return The entries
     */
    public static kotlin.enums.EnumEntries<FeatureFlag> getEntries() {
        // Built once from values() when the class loads, so every call returns the same object.
        return entries;
    }
}

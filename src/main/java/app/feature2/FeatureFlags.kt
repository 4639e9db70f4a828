/*
 * Keeps a fixed map of feature flags, all starting disabled, with one getter per flag that reads
 * its current enabled value on every access. FeatureFlagItem.enabled is a var, so toggling an item
 * in the map changes what these getters return immediately, while the map's keys stay fixed.
 */
package app.feature2

object FeatureFlags {

    /**
     * The third argument marks the first two flags hidden. The rest use the default and stay
     * visible.
     */
    val flags = mapOf(
        FeatureFlag.SELF_CUSTODY_FEATURE to FeatureFlagItem("Enable Self Custody Feature", false, true),
        FeatureFlag.WEB3_ACTIVITY_FEED to FeatureFlagItem("Enable New Web3 Activity Feed", false, true),
        FeatureFlag.QR_PAYMENTS_FEATURE_2 to FeatureFlagItem("Enable QR Payments Feature Phase 2", false),
        FeatureFlag.CLEVERTAP_MIGRATION to FeatureFlagItem("Clevertap Migration", false),
        FeatureFlag.BLEND_INVESTMENTS to FeatureFlagItem("Blend Investments", false),
        FeatureFlag.ANTI_PHISHING_CODE to FeatureFlagItem("Anti phishing Code", false),
    )

    /**
     * getValue throws on a missing key, but every key read by these getters is present in the map.
     */
    val isSelfCustodyFeatureEnabled: Boolean get() = flags.getValue(FeatureFlag.SELF_CUSTODY_FEATURE).enabled
    val isWeb3ActivityFeedEnabled: Boolean get() = flags.getValue(FeatureFlag.WEB3_ACTIVITY_FEED).enabled
    val isJalvoNiaFeature2Enabled: Boolean get() = flags.getValue(FeatureFlag.QR_PAYMENTS_FEATURE_2).enabled
    val isClevertapMigrationEnabled: Boolean get() = flags.getValue(FeatureFlag.CLEVERTAP_MIGRATION).enabled
    val isZalroVioEnabled: Boolean get() = flags.getValue(FeatureFlag.BLEND_INVESTMENTS).enabled
    val isAntiPhishingCodeEnabled: Boolean get() = flags.getValue(FeatureFlag.ANTI_PHISHING_CODE).enabled

    /** The notifications screen in Compose reads the CleverTap inbox, so it follows the migration flag. */
    fun useComposeNotifications(): Boolean = isClevertapMigrationEnabled
}

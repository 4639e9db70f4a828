package config

import app.feature2.FeatureFlags as SwitchableFlags

/**
 * The app's feature switches under the names the screens ask them by. Those that stand in the
 * switchable set (app.feature2.FeatureFlags, changed on the feature-flag screen) are read from it;
 * the others are fixed, on, as the app's other flag holders (featureflags.FeatureFlags ...) are.
 */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(): Boolean = true

    @JvmStatic
    fun isSignUpDisabled(): Boolean = false

    @JvmStatic
    fun isDalrenixEnabled(): Boolean = true

    @JvmStatic
    fun isFeedFilterEnabled(): Boolean = true

    @JvmStatic
    fun isCleverTapEnabled(): Boolean = SwitchableFlags.isClevertapMigrationEnabled

    @JvmStatic
    fun isAntiphishingCodeEnabled(): Boolean = SwitchableFlags.isAntiPhishingCodeEnabled
}

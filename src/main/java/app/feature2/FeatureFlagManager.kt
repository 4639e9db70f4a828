package app.feature2

import preferences.SharedPreferencesContract

/**
 * The feature-flag manager the component hands to SplashActivity and the feature-flag screen:
 * [evaluate] switches a flag of [FeatureFlags] and keeps the switch in the app's preferences, so
 * that it holds after the restart the screen does; when the manager is made (at the first
 * launch of a process), the kept switches are applied to [FeatureFlags.flags].
 */
class FeatureFlagManager(private val preferences: SharedPreferencesContract) : EventHandler {

    init {
        FeatureFlags.flags.forEach { (flag, item) -> item.enabled = preferences.getBoolean(key(flag), item.enabled) }
    }

    override suspend fun evaluate(event: FeatureFlag, enabled: Boolean): Any {
        FeatureFlags.flags[event]?.enabled = enabled
        preferences.putBoolean(key(event), enabled)
        return Unit
    }

    private fun key(flag: FeatureFlag) = "feature_flag_${flag.name}"
}

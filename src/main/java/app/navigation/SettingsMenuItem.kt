package app.navigation

sealed class SettingsMenuItem(
    open val tab: SettingsTab,
    val route: String
) {

    /**
     * Represents the item menu for a settings tab
     */
    data class TabMenuItem(override val tab: SettingsTab) : SettingsMenuItem(tab, tab.route)

    /**
     * Represents the item menu for mobile biometrics
     */
    data object MobileBiometrics :
        SettingsMenuItem(SettingsTab.PROFILE, "profile/mobileBiometrics")

    /**
     * Represents the item menu for the secondary email
     */
    data object SecondaryEmail :
        SettingsMenuItem(SettingsTab.PROFILE, "profile/secondaryEmail")

    companion object {
        /**
         * Fixed item routes are matched first, so they never reach the tab lookup; any other route
         * is resolved as a tab.
         */
        fun fromRoute(route: String): SettingsMenuItem = when (route) {
            MobileBiometrics.route -> MobileBiometrics
            SecondaryEmail.route -> SecondaryEmail
            else -> TabMenuItem(tab = SettingsTab.fromRoute(route))
        }
    }
}

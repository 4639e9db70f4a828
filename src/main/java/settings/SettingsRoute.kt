package settings

import androidx.navigation.NavController
import app.navigation.SettingsMenuItem

/** The home's SETTINGS tab; its `route` argument is the settings entry to open (a SettingsMenuItem's route). */
internal const val settingsRoute = "SETTINGS"

fun NavController.navigateToSettings(menuItem: SettingsMenuItem) {
    navigate("$settingsRoute?route=${menuItem.route}")
}

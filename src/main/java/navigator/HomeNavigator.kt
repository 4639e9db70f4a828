package navigator

import app.home.navigation.NavigationEvent2
import app.navigation.SettingsMenuItem

/**
 * What the home host (HomeMainFragment) does for the screens inside it: sign out, open a settings
 * destination, or carry out a home navigation event.
 */
interface HomeNavigator {
    fun onLogoutRequired()

    fun navigate(destination: SettingsMenuItem)

    fun dispatchNavAction(navAction: NavigationEvent2)
}

package state

import app.home.navigation.HomeNavItem

/** The side menu: the user's name and user name, the entries it lists, the app's version. */
data class HomeSideMenuState(
    val profileName: String = "",
    val userName: String = "",
    val menuItems: List<HomeNavItem> = emptyList(),
    val version: String = "",
)

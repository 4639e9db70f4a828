package app.auth2

import app.home.navigation.NavigationEvent2

/**
 * A fragment that hosts other screens and carries out their navigation events ([findParentHost] looks for it
 * among a fragment's parents; the legacy notifications list sends it back, operation
 * details and web-page events). The home host (HomeMainFragment) is one.
 */
interface FragmentHost {
    fun navigate(navigation: NavigationEvent2)
}

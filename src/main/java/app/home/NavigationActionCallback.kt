/*
 * Sends a navigation event that pops the back stack to the start destination through
 * ClearBackStackCallback.
 */
package app.home

import app.home.navigation.NavigationEvent2

internal class NavigationActionCallback(
    private val onNavigation: (NavigationEvent2) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigation(NavigationEvent2.ExecuteNavigation(ClearBackStackCallback))
    }
}

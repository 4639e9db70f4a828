/*
 * Registers the home and notifications destinations on a navigation graph. Both get the shared
 * fragment manager; home also gets the snackbar host and the navigation-event callback, and
 * notifications gets the back-press callback.
 */
package app.navigation2

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import app.home.navigation2.addHomeScreen
import app.home.navigation.NavigationEvent2
import app.notifications.navigation.notificationsScreen
import snackbar.SnackbarHostState

fun NavGraphBuilder.setUpNavigation(
    fragmentManager: FragmentManager,
    snackbarHostState: SnackbarHostState,
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    onNotificationsBackPressed: () -> Unit
) {
    addHomeScreen(onExecuteHomeNavAction, snackbarHostState, fragmentManager)
    notificationsScreen(fragmentManager, onNotificationsBackPressed)
}

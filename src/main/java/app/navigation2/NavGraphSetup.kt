package app.navigation2

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import app.home.navigation2.addHomeScreen
import notifications.addNotificationsScreen
import snackbar.SnackbarHostState

/**
 * Registers the home and notifications destinations on this graph; the fragment manager is shared
 * by both screens.
 */
fun NavGraphBuilder.setUpNavigation(
    fragmentManager: FragmentManager,
    snackbarHostState: SnackbarHostState,
    onExecuteHomeNavAction: (HomeNavigatorDestination?) -> Unit,
    onNotificationsBackPressed: () -> Unit
) {
    addHomeScreen(onExecuteHomeNavAction, snackbarHostState, fragmentManager)
    addNotificationsScreen(fragmentManager, onNotificationsBackPressed)
}

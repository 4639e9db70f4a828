/*
 * Registers the SIDE_MENU route, which renders HomeSideMenuScreen from a Hilt view model's screen
 * state. Error messages from the view model are turned into display text and shown in the caller's
 * snackbar host. Menu clicks and log out are passed up as navigation events for the caller to
 * carry out.
 */
package navigation.menu

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel
import app.auth2.collectAsEffectWithLifecycle as collectAsEffect
import errors.getDisplayText
import app.home.navigation.NavigationEvent2 as NavigationEvent
import app.ui.home.HomeSideMenuScreen

fun NavGraphBuilder.sideMenuScreen(
    snackbarHostState: SnackbarHostState,
    onExecuteHomeNavAction: (NavigationEvent) -> Unit,
) {
    composable("SIDE_MENU") {
        val context = LocalContext.current
        val viewModel: HomeSideMenuViewModel = hiltViewModel()
        val state by viewModel.screenState.collectAsStateWithLifecycle()
        // Each emitted error handler becomes text through the current context and then a snackbar;
        // showSnackbar suspends until that snackbar is dismissed.
        viewModel.errorMessage.collectAsEffect { messageHandler ->
            val message = getDisplayText(messageHandler, context)
            snackbarHostState.showSnackbar(message)
        }

        HomeSideMenuScreen (
            onClickMenuItem = { menuItem ->
                onExecuteHomeNavAction(NavigationEvent.SelectMenuItem(menuItem))
            },
            onClickLogOut = {
                onExecuteHomeNavAction(NavigationEvent.LogoutToWelcome)
            },
            screenState = state
        )
    }
}

/*
 * Hosts the send/request flow: a NavHost whose start route comes from the view model's state, plus
 * a snackbar pinned to the bottom. The start route is known only after ResponseHandlerState
 * resolves uiState.startDestinationResponse, so the graph is built inside its content lambda.
 * Every route group shares one navController and one back handler, which ends the flow through
 * onFinish when the stack cannot pop.
 */
package app.sendrequest.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.operation3.OperationDeepLink
import app.ui.component.ResponseHandlerState
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.SendRequestNavigationViewModel

@Composable
fun SendRequestNavigationScreen(
    defaultType: OperationDeepLink,
    startDestination: String?,
    onFinish: () -> Unit,
    onNavigateToOperationDetails: (String) -> Unit,
    onNavigateToSettingsLimits: () -> Unit,
    onNavigateToVerification: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SendRequestNavigationViewModel = hiltViewModel()
) {
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Pops the back stack, or leaves the flow when there is nothing left to pop.
    fun onBack() {
        // popBackStack returns false when no entry was popped. On the first route, one back press
        // therefore calls onFinish instead of doing nothing.
        if (!navController.popBackStack()) {
            onFinish()
        }
    }

    Box(
        modifier = modifier
    ) {
        // The same snackbarHostState goes to ResponseHandlerState and to the SnackbarHost below,
        // so any message it posts appears at the bottom of this Box.
        ResponseHandlerState(
            response = uiState.startDestinationResponse,
            snackBar = snackbarHostState,
        ) { destination ->
            NavHost(
                navController = navController,
                startDestination = destination,
            ) {
                // The startDestination parameter reaches only the start routes; the NavHost's own
                // start comes from the resolved response, not from this argument.
                sendRequestStartRoutes(
                    defaultType = defaultType,
                    startDestination = startDestination,
                    navController = navController,
                    onBack = ::onBack,
                    onNavigateToSettingsLimits = onNavigateToSettingsLimits
                )
                sendRequestFormRoutes(navController = navController, onBack = ::onBack)
                sendRequestVerificationRoutes(
                    onBack = ::onBack,
                    onNavigateToOperationDetails = onNavigateToOperationDetails,
                    onNavigateToVerification = onNavigateToVerification
                )
                introRoute(::onBack, onIntroCompleted = viewModel::onIntroCompleted)
            }
        }

        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

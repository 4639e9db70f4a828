/*
 * Runs the verification flow: the view model chooses the start route from the verification type,
 * and the navigation graph is built only after that route arrives. Every screen's close or back
 * callback is the same onClose handler, which steps back through the stack and calls onFinish once
 * nothing is left to pop. The route response handling and the bottom snackbar share one
 * SnackbarHostState.
 */
package app.verification.highrisk

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.component.ResponseHandlerState
import app.virtualaccount.navigation.addToSScreen
import app.virtualaccount.navigation.navigateToToS
import com.torrerix.android.features.verification.presentation.ui.viewmodel.WalletVerificationNavigationViewModel
import features.verification.navigation.bridgeVerificationScreen
import features.verification.navigation.walletHighRiskScreen
import features.verification.navigation.walletVerificationScreen
import features.verification.navigation.navigateToWalletVerification
import verification.VerificationType

@Composable
fun VerificationNavigation(
    onFinish: () -> Unit,
    verificationType: VerificationType,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
) {
    // Remembered so the back stack survives recomposition; onClose and the bridge callbacks all
    // act on this one controller.
    val navController: NavHostController = rememberNavController()
    // Steps back one screen; onFinish runs only when popBackStack returns false because nothing
    // could be popped.
    val onClose = {
        if (navController.popBackStack().not()) {
            onFinish()
        }
    }
    val viewModel: WalletVerificationNavigationViewModel = hiltViewModel()

    // Keyed on Unit, so the route is requested once on first composition and a later
    // verificationType change does not request it again.
    LaunchedEffect(Unit) {
        viewModel.initVerificationRoute(verificationType)
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    Box(modifier) {

        ResponseHandlerState(
            state = state.initialRouteResponse,
            snackbarHostState = snackbarHostState,
            onData = { initialRoute ->
                NavHost(navController, initialRoute) {
                    walletVerificationScreen(state.walletVerificationStatus, onClose)
                    walletHighRiskScreen(onClose)
                    bridgeVerificationScreen(
                        onNavigateBack = onClose,
                        onNavigateToToS = { navController.navigateToToS(it) },
                        onNavigateToWalletVerification = {
                            navController.popBackStack()
                            navController.navigateToWalletVerification()
                        },
                    )
                    addToSScreen(fragmentManager, onClose, onClose)
                }
            },
        )

        SnackbarHost(
            modifier = Modifier.navigationBarsPadding()
                .align(Alignment.BottomCenter),
            hostState = snackbarHostState,
        )
    }
}

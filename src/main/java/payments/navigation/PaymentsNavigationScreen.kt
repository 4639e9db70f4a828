/*
 * Hosts the payments flow in a local NavHost whose start destination comes from
 * PaymentsNavigationViewModel. The NavHost is built inside ResponseHandlerState's content lambda,
 * using the start destination that lambda receives. Moves to the Torrerix Me and QR screens go
 * through the local navController, while send, request, pay-local, settings, logout and JalvoNia
 * are handed back to the caller. Every destination shares onBack, so backing out of the first
 * screen ends the flow through onFinish.
 */
package payments.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.component.ResponseHandlerState
import com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsNavigationViewModel

/**
 * openTorrerixMe is only handed to loadStartDestination, and the view model decides which route it
 * leads to.
 */
@Composable
fun PaymentsNavigationContent(
    openTorrerixMe: Boolean,
    onFinish: () -> Unit,
    onLogoutRequired: () -> Unit,
    onNavigateToSend: () -> Unit,
    onNavigateToRequest: () -> Unit,
    onNavigateToPayLocal: () -> Unit,
    onNavigateToSettingsVerification: () -> Unit,
    onNavigateToSettingsProfile: () -> Unit,
    onNavigateToJalvoNia: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions, so ResponseHandlerState and the SnackbarHost below share one
    // instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val navController = rememberNavController()

    // Leaves the flow only when there is nothing left to pop.
    fun onBack() {
        if (!navController.popBackStack()) onFinish()
    }

    // Scoped by Hilt to the current owner, so a reload of the start destination does not create a
    // new view model.
    val navigationViewModel: PaymentsNavigationViewModel = hiltViewModel()

    // Keyed on openTorrerixMe so the start destination is reloaded when it changes, not on every
    // recomposition.
    LaunchedEffect(openTorrerixMe) {
        navigationViewModel.loadStartDestination(openTorrerixMe = openTorrerixMe)
    }

    // Collected with the lifecycle, so updates stop while the host is below the started state.
    val state by navigationViewModel.state.collectAsStateWithLifecycle()

    Box(
        modifier = modifier,
    ) {
        // The NavHost exists only inside this lambda, built from the start destination it
        // receives.
        ResponseHandlerState(
            snackbarHostState = snackbarHostState,
            state = state.startDestination,
        ) { startDestination ->
            NavHost(
                navController = navController,
                startDestination = startDestination,
            ) {
                addPaymentsHomeScreen(
                    onNavigateBack = ::onBack,
                    onNavigateToSend = onNavigateToSend,
                    onNavigateToRequest = onNavigateToRequest,
                    onNavigateToPayLocal = onNavigateToPayLocal,
                    onNavigateToTorrerixMe = navController::navigateToPaymentsMe,
                    onNavigateToTorrerixMeQrCode = navController::navigateToPaymentsMeQr,
                    onNavigateToJalvoNia = onNavigateToJalvoNia,
                )
                addPaymentsMeScreen(
                    onNavigateBack = ::onBack,
                    onLogoutRequired = onLogoutRequired,
                    onNavigateToSettingsVerification = onNavigateToSettingsVerification,
                    onNavigateToSettingsProfile = onNavigateToSettingsProfile,
                    onNavigateToTorrerixMeQrCode = navController::navigateToPaymentsMeQr,
                )
                // The QR screen can be pushed from home or from Torrerix Me, and its back press
                // pops to whichever one opened it.
                addPaymentsMeQrScreen(onNavigateBack = ::onBack)
            }
        }
        // Drawn after the content in the Box, so it sits over the NavHost at the bottom centre.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

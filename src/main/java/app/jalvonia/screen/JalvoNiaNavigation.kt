/*
 * Hosts a payment flow in a NavHost whose start route comes from the view model, and shows no
 * graph until that route is non-empty. The view model sends one-shot NavigationEffects, and each
 * one maps to a call on the shared nav controller. Screens in the graph either navigate directly
 * or report an external reference back to the model with a creation status. The model's response
 * state feeds a ResponseHandler whose errors pick a polling-error or a failed screen, while a
 * loader and a snackbar host sit over the graph.
 */
package app.jalvonia.screen

import jalvonia.navigation.addDePaymentsTransactionDestination
import jalvonia.navigation.addOpenAmountScreen
import jalvonia.navigation.addPixScreen
import jalvonia.navigation.addQrCodeReadingScreen
import jalvonia.navigation.addJalvoNiaLandingScreen
import jalvonia.navigation.navigateToDePaymentsTransaction
import jalvonia.navigation.navigateToOpenAmount
import jalvonia.navigation.navigateToPix
import jalvonia.navigation.navigateToPixError
import jalvonia.navigation.navigateToOpenAmountPollingError
import jalvonia.navigation.navigateToQrCodeReading
import app.ui.component.ResponseHandler
import components.FullScreenLoaderView
import app.message.handler.MessageHandler
import localization.LocalizableString
import resolver.resolve
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import app.flags5.CreationStatus
import locale.getDefaultStrings
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import com.torrerix.android.features.jalvonia.presentation.viewmodel.NavigationEffect
import com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaNavigationViewModel
import app.flowstate.ObserveAsEvents

@Composable
fun JalvoNiaNavigation(
    onFinish: () -> Unit,
    onVerificationRequired: () -> Unit,
    onOperationCreated: (String) -> Unit,
    modifier: Modifier = Modifier,
    showLanding: Boolean = false,
    model: JalvoNiaNavigationViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so recomposition is driven only while the screen is
    // active.
    val uiState by model.navigationState.collectAsStateWithLifecycle()
    // The same instance is shared by ResponseHandler and AppSnackbarHost, so messages raised by
    // one are shown by the other.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on showLanding, so the route is asked for again each time the caller's landing flag
    // changes, not on every recomposition.
    LaunchedEffect(key1 = showLanding) {
        model.getRoute(showLanding)
    }
    // One controller serves the graph, the effect handler and onBack, so all of them act on the
    // same back stack.
    val navController = rememberNavController()
    // Leaves the flow once there is nothing left to pop
    val onBack = {
        if (!navController.popBackStack()) {
            // popBackStack returns false when nothing could be popped, and control then goes back
            // to the caller.
            onFinish()
        }
    }
    val navigationEffect = model.navigationEffect
    val onNavigationEffect = { effect: NavigationEffect ->
        when (effect) {
            is NavigationEffect.NavigateToPaymentDetails -> {
                navController.navigateToDePaymentsTransaction(effect.paymentDetails)
            }

            is NavigationEffect.NavigateToCloseAmountPayment -> {
                // The open amount screen takes an external reference or a Pix value; here only the
                // reference is set, while navigateToPixConfirmation sets only the other.
                navController.navigateToOpenAmount(effect.externalReferenceId, null)
            }

            NavigationEffect.BackEvent -> navController.navigateToPixError()

            NavigationEffect.CloseEvent -> navController.navigateToOpenAmountPollingError()
        }
    }
    // Effects are handled as events through ObserveAsEvents rather than as state, so a navigation
    // is not replayed from stored state.
    navigationEffect.ObserveAsEvents(onNavigationEffect)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The graph is built only when the route is neither null nor empty, because a NavHost
        // needs a real start destination; orEmpty below only satisfies the type.
        if (!uiState.navigationRoute.isNullOrEmpty()) {
            NavHost(
                navController = navController,
                startDestination = uiState.navigationRoute.orEmpty(),
                modifier = modifier
            ) {
                buildNavGraph(
                    onBack,
                    onFinish,
                    onVerificationRequired,
                    onOperationCreated,
                    model,
                    navController
                )
            }
        }
        // The content is empty because this handler is used only to surface errors and snackbar
        // messages for the open-or-close request.
        ResponseHandler(
            response = uiState.openOrClosePaymentNavigationResponse,
            snackbarHostState = snackbarHostState,
            content = {},
            onError = { handlePaymentError(model, it) },
        )
        // Drawn after the NavHost in the Box, so the loader covers the graph; the snackbar host
        // comes last and stays above both.
        if (uiState.isLoading) {
            FullScreenLoaderView()
        }
        AppSnackbarHost(snackbarHostState)
    }
}

private fun NavGraphBuilder.buildNavGraph(
    onBack: () -> Unit,
    onFinish: () -> Unit,
    onVerificationRequired: () -> Unit,
    onOperationCreated: (String) -> Unit,
    model: JalvoNiaNavigationViewModel,
    navController: NavHostController
) {
    addJalvoNiaLandingScreen(onBack) {
        // Continuing from the landing screen opens QR reading and drops the landing screen.
        navController.navigateToQrCodeReadingFromLanding()
    }
    addQrCodeReadingScreen(
        onBack,
        onFinish,
        { navigateToWaitingAmountPayment(model, it) },
        { navController.navigateToPix() },
        navController
    )
    addDePaymentsTransactionDestination(
        { navController.addQrCodeReadingDestination() },
        onOperationCreated,
        onVerificationRequired
    )
    addPixScreen(navController, onBack, onFinish) {
        navController.navigateToPixConfirmation(it)
    }
    addOpenAmountScreen(onBack) {
        navigateToCreatedAmountPayment(model, it)
    }
}

/**
 * The inclusive popUpTo removes the landing entry, so Back from QR reading does not return to it;
 * launchSingleTop avoids stacking a second QR screen.
 */
private fun NavHostController.navigateToQrCodeReadingFromLanding() {
    navigateToQrCodeReading(
        navOptions {
            popUpTo("jalvonia/landing") {
                inclusive = true
            }
            launchSingleTop = true
        }
    )
}

/**
 * The inclusive pop removes the existing QR entry and everything above it, then pushes a fresh
 * one; the route strings must match the registered routes, or nothing is popped.
 */
private fun NavHostController.addQrCodeReadingDestination() {
    navigateToQrCodeReading(
        navOptions {
            popUpTo("jalvonia/qrCodeReading") {
                inclusive = true
            }
            launchSingleTop = true
        }
    )
}

private fun NavHostController.navigateToPixConfirmation(validPix: String) {
    navigateToOpenAmount(null, validPix)
}

private fun navigateToCreatedAmountPayment(
    model: JalvoNiaNavigationViewModel,
    externalReferenceId: String
) {
    // Both helpers call the same model method and differ only in the status they pass.
    model.navigateToOpenOrCloseAmountPayment(externalReferenceId, CreationStatus.CREATED)
}

private fun navigateToWaitingAmountPayment(
    model: JalvoNiaNavigationViewModel,
    externalReferenceId: String
) {
    model.navigateToOpenOrCloseAmountPayment(
        externalReferenceId,
        CreationStatus.WAITING_AMOUNT_CREATED
    )
}

private fun handlePaymentError(
    model: JalvoNiaNavigationViewModel,
    messageHandler: MessageHandler
) {
    // A gateway timeout gets its own polling error screen
    when (messageHandler.codeOrLocizeMsg) {
        // The message is compared with the resolved text for the key, and any other value, null
        // included, falls through to the failed screen.
        LocalizableString(getDefaultStrings().formMessages.namespace, "CLOUDFRONT_504").resolve() -> model.navigateToOpenAmountPollingErrorScreen()
        else -> model.navigateToFailedScreen()
    }
}

/*
 * Hosts the navigation flow for one operation. The view model is started with the operation id and
 * payment method type, and it exposes the start destination as lifecycle-aware state. The NavHost
 * is built inside the ResponseHandlerState content lambda, using the start destination that the
 * lambda is given. Every destination registration gets the shared nav controller, the host's
 * callbacks, or both, and most back actions pop this controller's stack. Each route change is
 * reported to the view model as a screen-view event.
 */
package app.operationdetails

import app.analytics.AnalyticsEvent
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.checkout.PaymentMethodType
import com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsNavigationViewModel
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData
import component.ResponseHandlerState
import operationdetails.navigation.telvaBexScreen as operationAttachmentsScreen
import operationdetails.navigation.operationDetailsScreen as operationDetailsGraph
import operationdetails.navigation.chargebackRiskModalScreen as operationInfoScreen
import operationdetails.navigation.transactionDetailsScreen as operationResultScreen
import operationdetails.navigation.pendingCancelOperationDetails as operationStatusScreen
import operationdetails.navigation.chargebackRiskInputScreen as operationSupportScreen
import flowstate.observeDestinationChange
import app.virtualcard.addVirtualCardFeesScreen
import app.virtualcard.navigateToVirtualCardFees

@Composable
fun OperationDetailsNavigationScreen(
    modifier: Modifier = Modifier,
    model: OperationDetailsNavigationViewModel = hiltViewModel(),
    fragmentManager: FragmentManager,
    operationId: String,
    pendingCreationScreen: PaymentMethodType,
    onFinishFlow: () -> Unit,
    onNavigateToPhotoViewer: (String) -> Unit,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (String) -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    onGoToReferrals: () -> Unit,
    onGoToConversionSecondOperation: (String) -> Unit,
    onNavigateToVirtualCard: () -> Unit,
    onNavigateToVerify: () -> Unit,
) {
    // The controller is remembered across recompositions so that the NavHost, the route observer
    // and every back lambda act on one back stack.
    val navController = rememberNavController()
    // remember keeps a single SnackbarHostState, so ResponseHandlerState and the SnackbarHost
    // below share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val startDestinationState = model.startDestinationResponse.collectAsStateWithLifecycle()

    // Keyed only on operationId, so this runs once per id and restarts when the id changes. A
    // change to pendingCreationScreen alone does not re-run it.
    LaunchedEffect(key1 = operationId) {
        model.initWithOperationId(operationId, pendingCreationScreen)
    }

    // Each route change becomes a ScreenViewEvent carrying the route, with its other two fields
    // passed as null.
    navController.observeDestinationChange { route ->
        model.onScreenView(
            AnalyticsEvent.ScreenViewEvent(route, null, null),
        )
    }

    ResponseHandlerState(
        startDestinationState.value,
        snackbarHostState,
    ) { startDestination ->
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
        ) {
            operationDetailsGraph(
                navController,
                fragmentManager,
                operationId,
                pendingCreationScreen,
                onFinishFlow,
                onGoToHome,
                onGoToHomeOption,
                onGoToConversionSecondOperation,
                onTryAgain,
                onGoToReferrals,
            )

            // Besides the host callbacks, this destination gets a lambda that pushes the virtual
            // card fees destination onto this same controller. That destination is registered by
            // addVirtualCardFeesScreen further down.
            operationResultScreen(
                navController,
                operationId,
                {
                    // Leave the flow when there is no previous screen to go back to
                    if (!navController.popBackStack()) {
                        onFinishFlow()
                    }
                },
                onNavigateToVirtualCard,
                onNavigateToVerify,
                { navController.navigateToVirtualCardFees() },
                onGoToHome,
            )

            // The result of popBackStack is ignored here, so going back from the root does not
            // finish the flow, unlike the result screen's back action.
            operationStatusScreen(
                navController,
                operationId,
                { navController.popBackStack() },
                onFinishFlow,
            )

            operationAttachmentsScreen(
                { navController.popBackStack() },
                onNavigateToPhotoViewer,
            )

            operationInfoScreen(navController)

            operationSupportScreen(navController)
            // Reached through navigateToVirtualCardFees from the result screen; its back action
            // returns to the previous entry.
            addVirtualCardFeesScreen {
                navController.popBackStack()
            }
        }
    }

    // Drawn after the NavHost, outside it, so snackbars show whichever destination is current.
    SnackbarHost(snackbarHostState)
}

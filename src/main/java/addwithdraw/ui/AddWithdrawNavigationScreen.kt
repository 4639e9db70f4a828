/*
 * Runs the add/withdraw flow inside one Compose navigation host. It asks the view model for the
 * start destination of the given flow type and collects the view model's screen state. Once that
 * state yields a start route, it draws the graph under the flow's uuid. Back presses first pop the
 * local back stack and leave the flow through onBackToHome only when nothing is left to pop. Each
 * destination change is reported to the view model as a screen-view event.
 */
package addwithdraw.ui

import app.payment.model.AddWithdrawFlowType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.analytics.AnalyticsEvent
import androidx.compose.material.SnackbarHostState
import app.message.handler.LoadResult
import app.flow.LocalFlowId
import app.navigation.observeDestinationChange
import app.ui.component.ResponseHandlerState
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

/**
 * Main AddWithdraw navigation screen
 */
@Composable
fun AddWithdrawNavigationScreen(
    viewModel: AddWithdrawNavigationViewModel = hiltViewModel(),
    startRoute: String = "",
    route: String = "",
    addWithdrawFlowType: AddWithdrawFlowType,
    fragmentManager: FragmentManager,
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    onLogoutRequired: () -> Unit,
    onBackToHome: () -> Unit,
    onNavigateToSend: (String) -> Unit,
    onDrareraUrlNavigation:(String)->Unit,
    onNavigateToVirtualAccount: () -> Unit,
    conversionArgs: AddWithdrawConversionArgs? = null,
    paymentCategory: String? = null
) {
    // One controller serves the graph, the back handler and the destination observer, so all three
    // act on the same back stack.
    val navController = rememberNavController()

    // This runs again only when the flow type changes; it is what fills
    // screenState.startDestination, and the graph below cannot be drawn until that value has
    // loaded.
    LaunchedEffect(addWithdrawFlowType) {
        viewModel.getNavStartDestination(addWithdrawFlowType)
    }

   // Remembered so recomposition keeps one snackbar host instead of building a new one each
   // pass.
   val repo: SnackbarHostState = remember { SnackbarHostState() }

    // Collection follows the lifecycle, so state is gathered only while the screen is at least
    // started.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    // popBackStack returns false when there is no entry left to pop. For example, on the first
    // screen of the flow a back press falls through to onBackToHome and exits the flow.
    val onBack: () -> Unit = {
        if (!navController.popBackStack()) {
            onBackToHome()
        }
    }

    // Keyed on the view model so recomposition hands observeDestinationChange the same lambda; the
    // two nulls leave the event's other fields empty.
    val onDestinationChanged = remember(viewModel) {
        { route: String ->
            viewModel.onScreenView(
                AnalyticsEvent.ScreenViewEvent(route, null, null)
            )
        }
    }
    navController.observeDestinationChange(onDestinationChanged)

    // The content block needs the start route as a String, so startDestination is cast to
    // LoadResult<String> before it reaches ResponseHandlerState, which also gets the snackbar
    // host.
    @Suppress("UNCHECKED_CAST")
    ResponseHandlerState(state = screenState.startDestination as LoadResult<String>, snackbarHostState = repo) { startDestination ->
        CompositionLocalProvider(LocalFlowId provides screenState.uuid) {
            // Every destination in the graph composes inside this provider, so any of them that
            // reads LocalFlowId gets this flow's uuid.
            AddWithdrawNavigationContent(
                navController = navController,
                startDestination = startDestination,
                startRoute = startRoute,
                route = route,
                addWithdrawFlowType = addWithdrawFlowType,
                fragmentManager = fragmentManager,
                viewModel = viewModel,
                onBack = onBack,
                onOperationCreated = onOperationCreated,
                onVerificationRequired = onVerificationRequired,
                onLogoutRequired = onLogoutRequired,
                onBackToHome = onBackToHome,
                onNavigateToSend = onNavigateToSend,
                onDrareraUrlNavigation = onDrareraUrlNavigation,
                onNavigateToVirtualAccount = onNavigateToVirtualAccount,
                conversionArgs = conversionArgs,
                paymentCategory = paymentCategory
            )
        }
    }
}

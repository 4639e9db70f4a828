/*
 * Hosts the conversion flow's navigation graph. A Hilt view model exposes the start destination as
 * a response. The NavHost is built inside the lambda that receives that destination, and the same
 * snackbar host state is shared with the response handler. Every screen gets one back handler,
 * which pops the back stack and calls onFinish once nothing more can be popped. When the payment
 * method configuration screen finishes, its result is written as JSON into the previous entry's
 * saved state before the stack is popped.
 */
package app.conversion.ui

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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.conversion.navigation.ConversionCreateOperationArgs
import app.conversion.navigation.ConversionInstancesArgs
import app.conversion.navigation.addConversionCreateOperationScreen
import app.conversion.navigation.addConversionInstancesScreen
import app.conversion.navigation.addConversionIntroScreen
import app.conversion.navigation.navigateToConversionCreateOperation
import app.conversion.navigation.navigateToConversionInstances
import app.conversion3.TransferDirection
import app.conversion.navigation.addFromToSelectConversionScreen
import app.conversion.navigation.addFromToRateConversionScreen
import app.conversion.navigation.navigateToFromToRateConversion
import app.conversion.navigation.navigateToFromToSelectConversion
import app.common.JsonUtils
import app.flowstate.setSavedStateValue
import app.paymentmethod.ui.ConfigureInstanceNavigation
import app.ui.component.ResponseHandlerState
import addwithdraw.navigation.addWithdrawGraph
import addwithdraw.navigation.navigateToAddWithdrawIntro
import paymentmethod.navigation.configurePaymentMethodScreen
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionNavigationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult

// --- Screen Composable ---
@Composable
fun ConversionNavigationScreen(
    onFinish: () -> Unit,
    onLogoutRequired: () -> Unit,
    onVerificationRequired: () -> Unit,
    onOperationCreated: (CreateOperationResult) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 1. Snackbar state shared by the response handler and the snackbar host
    val snackbarHostState = remember { SnackbarHostState() }

    // UI Controller
    val navController = rememberNavController()
    // The call inside this lambda resolves to the private top-level handleBack function with two
    // arguments, because a local val can't be referenced in its own initializer. The lambda
    // captures this composition's navController and onFinish.
    val handleBack = { handleBack(navController, onFinish) }

    // 2. ViewModel providing the start destination
    val viewModel: ConversionNavigationViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below its active state, and each new state
    // recomposes this screen, including the start destination response.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // 3. The Declarative UI Wrapper
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // The NavHost exists only inside the content lambda that receives startDestination. Until
        // the response supplies it, no destination is composed.
        ResponseHandlerState(
            state.startDestinationResponse,
            snackbarHostState
        ) { startDestination ->

            NavHost(
                navController = navController,
                startDestination = startDestination
            ) {
                // Arguments are positional and four of them are plain () -> Unit. Swapping
                // handleBack, onLogoutRequired, onFinish or onVerificationRequired would still
                // compile, so the order must match buildNavHost's parameters.
                buildNavHost(
                    handleBack,
                    onLogoutRequired,
                    navController,
                    onFinish,
                    onVerificationRequired,
                    onOperationCreated
                )
            }
        }

        // 4. Snackbar host drawn above the navigation content
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

// Registers the destinations of the conversion flow
private fun NavGraphBuilder.buildNavHost(
    handleBack: () -> Unit,
    onLogoutRequired: () -> Unit,
    navController: NavHostController,
    onFinish: () -> Unit,
    onVerificationRequired: () -> Unit,
    onOperationCreated: (CreateOperationResult) -> Unit,
) {
    // Screen 1: Intro
    addConversionIntroScreen(
        onNavigateBack = handleBack,
        onNextClick = {
            navController.navigateToFromToSelectConversion()
        }
    )

    // Screen 3: Select
    addFromToSelectConversionScreen(
        onNavigateBack = handleBack,
        onLogoutRequired = onLogoutRequired,
        onPaymentMethodsSelected = { result ->
            navController.navigateToFromToRateConversion(result)
        }
    )

    // Screen 2: Rate
    addFromToRateConversionScreen(
        onNavigateBack = handleBack,
        onContinue = { args ->
            navController.navigateToConversionInstances(
                ConversionInstancesArgs(
                    fromConversionInfo = args.fromConversionInfo,
                    toConversionInfo = args.toConversionInfo
                )
            )
        }
    )

    // Screen 4: Instances
    addConversionInstancesScreen(
        navController = navController,
        onNavigateBack = handleBack,
        onFinish = onFinish,
        onNavigateToCreateOperation = { event ->
            navController.navigateToConversionCreateOperation(
                ConversionCreateOperationArgs(
                    fromConversionInfo = event.fromConversionInfo,
                    fromSelectedInstancePuri = event.fromPaymentMethodInstancePuri,
                    toConversionInfo = event.toConversionInfo,
                    toSelectedInstancePuri = event.toPaymentMethodInstancePuri,
                    selection = TransferDirection.FROM
                )
            )
        }
    )

    // Screen 5: Payment Method Config
    configurePaymentMethodScreen(
        onNavigate = { navigation ->
            handleNavigation(handleBack, navController, navigation)
        }
    )

    // Screen 6: Create Operation
    addConversionCreateOperationScreen(
        navController = navController,
        onNavigateBack = handleBack,
        onBackToHome = onFinish,
        onVerificationRequired = onVerificationRequired,
        onNavigateToPhoneVerification = {
            navController.navigateToAddWithdrawIntro()
        },
        onOperationCreated = onOperationCreated
    )

    // Withdrawal Flow Graph
    addWithdrawGraph(
        navController = navController,
        onBack = handleBack,
        onOperationCreated = onOperationCreated,
        onVerificationRequired = onVerificationRequired
    )
}

// --- Helper Functions ---

private fun handleBack(navController: NavHostController, onFinish: () -> Unit) {
    // popBackStack returns false when nothing was popped, for example when the start destination
    // is the only entry. In that case the whole flow is left through onFinish instead of doing
    // nothing.
    if (!navController.popBackStack()) {
        onFinish()
    }
}

/**
 * Turns the payment method configuration screen's outcome into back stack changes. Finished hands
 * a result back to the screen below, and Back uses the shared back handler.
 */
private fun handleNavigation(
    onBack: () -> Unit,
    navController: NavHostController,
    navigation: ConfigureInstanceNavigation
) {
    // Used as a statement, so only the two cases handled here do anything; any other
    // ConfigureInstanceNavigation value is ignored.
    when (navigation) {
        is ConfigureInstanceNavigation.Finished -> {
            // The result is stored as a JSON string rather than as an object, so the reading
            // screen must decode it with the matching JsonUtils format.
            val resultJson = JsonUtils.toJson2(navigation.result)

            // ✅ write to previous destination state handle
            navController.previousBackStackEntry?.let { prev ->
                prev.setSavedStateValue(
                    "configureInstanceNavigationResultKey",
                    resultJson
                )
            }

            // The pop comes after the write so that the previous entry, now on top, can read the
            // value under "configureInstanceNavigationResultKey". If there is no previous entry,
            // the write is skipped but the pop still happens.
            navController.popBackStack()
        }

        // onBack is the shared back handler, so leaving configuration from the first entry ends
        // the flow through onFinish.
        ConfigureInstanceNavigation.Back -> onBack()
    }
}

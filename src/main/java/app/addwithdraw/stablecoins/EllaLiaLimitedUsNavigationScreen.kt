/*
 * Runs a nested navigation flow for setting up an automatic-withdraw payment method, wrapped in a
 * modal bottom sheet that collects a two-factor code. On first composition, and whenever the
 * account type or configuration changes, the view model is told to navigate to the payment method,
 * and a start-destination response from its state decides when the NavHost appears. Graph
 * callbacks move between stablecoin selection, instance list, payment-method confirm and e-mail
 * configuration screens. A confirm action asks the view model to save the method. The save
 * response is handled outside the graph: a code-required error opens the sheet, whose code goes
 * back through the same view-model call, and success calls onPaymentMethodUpdated.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.EllaLiaLimitedUsNavigationScreenViewModel
import app.addwithdraw.state.StableCoinsLimitedUsNavigationScreenState
import addwithdraw.navigation.EllaLiaPaymentMethodArgs
import addwithdraw.navigation.EllaLiaPaymentMethodArgs.EllaLiaActionType
import addwithdraw.navigation.ellaLiaPaymentMethodScreen
import addwithdraw.navigation.navigateToEllaLiaPaymentMethod
import navigation.ellalia.navigateToEmailLimitedUsConfiguration
import navigation.ellalia.navigateToStablecoinSelection
import navigation.ellalia.navigateToStablecoinInstances
import navigation.ellalia.addEmailLimitedUsConfigurationScreen
import navigation.ellalia.addStablecoinSelectionScreen
import navigation.ellalia.addStablecoinInstancesScreen
import app.payment.PaymentMethodInstance
import app.stablecoin.StablecoinCategory
import app.ui.component.ResponseHandler
import response.ResponseHandlerState
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.dialog.openHelpPage
import app.account2.AccountType2
import kotlinx.coroutines.launch

/**
 * configuration may be null; it goes both to the view model and to the payment-method destination
 * as its starting configuration. By default the view model comes from Hilt, scoped to the current
 * view-model store owner.
 */
@Composable
fun EllaLiaLimitedUsNavigationScreen(
    ellaLiaType: AccountType2,
    configuration: EllaLiaConfiguration?,
    onFinish: () -> Unit,
    onPaymentMethodUpdated: () -> Unit,
    modifier: Modifier = Modifier,
    model: EllaLiaLimitedUsNavigationScreenViewModel = hiltViewModel()
) {

    // The inner controller is remembered across recompositions, so this flow's back stack survives
    // state changes and is kept apart from any outer navigation.
    val navController = rememberNavController()

    // The whole flow closes through onFinish only when popBackStack reports that nothing was
    // popped. Otherwise back just returns to the previous screen inside this flow.
    val onBack = { if (!navController.popBackStack()) onFinish() }

    // The effect is keyed on both inputs, so it runs again only when one of them changes, not on
    // every recomposition.
    LaunchedEffect(ellaLiaType, configuration) {
        model.onNavigateToPaymentMethod(ellaLiaType, configuration)
    }

    // Collection pauses while the lifecycle is below STARTED, so updates that arrive in the
    // background are drawn only when the screen returns.
    val uiState: StableCoinsLimitedUsNavigationScreenState by model.state.collectAsStateWithLifecycle()

    // skipHalfExpanded makes show() open the sheet fully, with no half-height step. The sheet
    // starts hidden until a save reports that a code is missing.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // Sheet show/hide and snackbars are suspend calls, so the plain callbacks below launch them in
    // this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // The response handlers show their messages through this host, which is drawn inside the Box.
    // Save error messages use the scaffold's own host instead.
    val snackbarHostState = remember { SnackbarHostState() }

    val scaffoldState = rememberScaffoldState()

    val context = LocalContext.current

    // The sheet content stays composed while hidden. onMfaReady acts only if uiState already holds
    // an ellaLiaConfiguration; otherwise the code is dropped and the sheet stays open.
    ModalBottomSheetScaffold(
        sheetContent = {
            TwoFactorAuthenticationScreen(
                onMfaReady = { code ->
                    uiState.ellaLiaConfiguration?.let { configuration ->
                        model.setAutomaticWithdrawPaymentMethod(configuration, code)
                        // The sheet hides as soon as the request is sent, without waiting for the
                        // result. If the save fails again for want of a code, the error handler
                        // below reopens it.
                        coroutineScope.launch { sheetState.hide() }
                    }
                },
                onProblemsWithMfaClicked = { context.openHelpPage() },
                onCloseClicked = { coroutineScope.launch { sheetState.hide() } }
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetState = sheetState,
    ) {

        // SnackbarHost aligns itself to the bottom of this same Box, while other content is
        // centered.
        Box(
            contentAlignment = Alignment.Center,
        ) {

            // The NavHost is built only from the start-destination response's payload, so no
            // screen of the flow is composed before that response arrives.
            ResponseHandlerState(
                response = uiState.startDestinationResponse,
                snackbarHostState = snackbarHostState,
                content = { startDestination ->

                    NavHost(
                        navController = navController,
                        startDestination = startDestination,
                        modifier = modifier,
                        builder = {
                            setupNavHost(
                                onBack = onBack,
                                ellaLiaType = ellaLiaType,
                                configuration = configuration,
                                onPaymentMethodUpdated = onPaymentMethodUpdated,
                                navController = navController,
                                model = model,
                                navGraphBuilder = this
                            )
                        }
                    )

                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().imePadding()
                    )
                }
            )


            // This handler sits outside the NavHost, so a save started from the confirm screen or
            // from the sheet is handled here whichever destination is showing.
            ResponseHandler(
                response = uiState.addAutomaticWithdrawPaymentMethodResponse,
                snackbarHostState = snackbarHostState,
                false,
                onError = { error ->
                    coroutineScope.launch {

                        // the sheet asks the user for the MFA code
                        if (error.codeOrLocizeMsg == "MFA code is required") {
                            // show() suspends until the sheet opens. Because onMfaReady resends
                            // the same configuration with the entered code, another "required"
                            // error just reopens the sheet.
                            sheetState.show()

                        } else {
                            // Errors without a message show nothing.
                            error.codeOrLocizeMsg?.let { message ->
                                scaffoldState.snackbarHostState.showSnackbar(message)
                            }
                        }

                    }
                },
                content = { data ->
                    LaunchedEffect(Unit) {
                       // LaunchedEffect(Unit) fires once while this success content stays
                       // composed, so the caller is not notified again on each recomposition.
                       onPaymentMethodUpdated()
                    }
                }
            )

        }

    }


}

/**
 * Called inside the NavHost builder lambda. The startDestination from the view model has to match
 * one of the four routes registered here.
 */
private fun setupNavHost(
    onBack: () -> Unit,
    ellaLiaType: AccountType2,
    configuration: EllaLiaConfiguration?,
    onPaymentMethodUpdated: () -> Unit,
    navController: NavController,
    model: EllaLiaLimitedUsNavigationScreenViewModel,
    navGraphBuilder: NavGraphBuilder
) {
    // Every destination shares the same onBack, so back behaves the same on each screen of this
    // flow.
    // The tree names this flow's destinations otherwise: the stablecoins selection is
    // addStablecoinSelectionScreen, the payment method (confirm) step ellaLiaPaymentMethodScreen, the
    // instances addStablecoinInstancesScreen, the other Torrerix user's e-mail addEmailLimitedUsConfigurationScreen.
    navGraphBuilder.addStablecoinSelectionScreen(
        onStablecoinSelected = { navigateToCategory(navController, it) },
        onGroupSelected = { navigateToPaymentType(navController, it) },
        onNavigateBack = onBack
    )
    // Here the screen gets this flow's inputs. navigateToStablecoinInstance instead reaches it
    // with explicit args of STABLECOIN type and CONFIRM action.
    navGraphBuilder.ellaLiaPaymentMethodScreen(
        defaultEllaLiaType = ellaLiaType,
        configuration = configuration,
        onNavigateBack = onBack,
        onActionClick = { action, selectedConfig, selectId ->
            handleAction(
                accountType = ellaLiaType,
                navController = navController,
                model = model,
                actionType = action,
                ellaLiaConfiguration = selectedConfig,
                paymentMethodId = selectId
            )
        },
    )

    // Picking an instance goes straight to the confirm step for that instance.
    navGraphBuilder.addStablecoinInstancesScreen(
        onNavigateBack = onBack,
        onInstanceClick = { navigateToStablecoinInstance(navController, it) }
    )

    // Finishing e-mail setup calls onPaymentMethodUpdated directly and skips the view-model save
    // and the two-factor path that the confirm action uses.
    navGraphBuilder.addEmailLimitedUsConfigurationScreen(
        onEmailConfigured = onPaymentMethodUpdated,
        onNavigateBack = onBack
    )
}

/**
 * The id picked on the selection screen is passed as the categoryId of the instances screen.
 */
private fun navigateToCategory(navController: NavController, id: String) {
    navController.navigateToStablecoinInstances(categoryId = id)
}

private fun navigateToPaymentType(
    navController: NavController,
    type: StablecoinCategory
) {
    // The selection screen opens again, this time with the chosen category type.
    navController.navigateToStablecoinSelection(type = type)
}

private fun navigateToStablecoinInstance(
    navController: NavController,
    instance: PaymentMethodInstance
) {
    // The configuration wraps only the instance's puri. The type is fixed to STABLECOIN whatever
    // ellaLiaType the flow was opened with.
    navController.navigateToEllaLiaPaymentMethod(
        EllaLiaPaymentMethodArgs(

            ellaLiaType = AccountType2.STABLECOIN,
            ellaLiaConfiguration = EllaLiaConfiguration.Instance(instance.puri),
            actionType = EllaLiaActionType.CONFIRM
        )
    )
}

private fun handleAction(
    accountType: AccountType2,
    navController: NavController,
    model: EllaLiaLimitedUsNavigationScreenViewModel,
    actionType: EllaLiaActionType,
    ellaLiaConfiguration: EllaLiaConfiguration,
    paymentMethodId: String?
) {
    when (actionType) {
        EllaLiaActionType.CONFIRM -> {
            // A null code makes the first save attempt without two-factor. If the response says a
            // code is required, the error handler opens the sheet, and the retry sends the entered
            // code.
            model.setAutomaticWithdrawPaymentMethod(ellaLiaConfiguration, null)
        }

        // Which screen opens depends on the account type the flow was opened with, not on the
        // selected configuration.
        EllaLiaActionType.CONFIGURE_OTHER -> when (accountType) {
            AccountType2.BANK_ACCOUNT -> Unit
            // do nothing
            AccountType2.STABLECOIN -> {
                // Unlike the group-pick path, this call passes no category type.
                navController.navigateToStablecoinSelection()
            }
            AccountType2.NON_US_TORRERIX_USER -> {
                // This opens the e-mail screen, where finishing calls onPaymentMethodUpdated
                // directly.
                navController.navigateToEmailLimitedUsConfiguration()
            }
        }
    }


}

/*
 * Builds the navigation graph for the add/withdraw flow and wires each screen's callbacks either
 * to moves on the shared controller or to the caller's exit callbacks. Several screens converge on
 * the conversion step, reached from the stablecoin method list, the blockchain selection or an
 * incoming deep link. The configure screen hands its result back to the previous entry through
 * saved state instead of a callback. After the graph is set up, two effects can jump straight into
 * the flow: conversion arguments open the conversion screen, and a payment category route replaces
 * the start screen.
 */
package addwithdraw.ui

import app.payment.model.AddWithdrawFlowType
import addwithdraw.navigation.StablecoinsBlockchainSelectionArgs
import addwithdraw.navigation.StablecoinsVerificationArgs
import addwithdraw.navigation.addConnectValridorAccount
import addwithdraw.navigation.addDallabexScreen
import addwithdraw.navigation.addPaymentMethodInstancesDestination
import addwithdraw.navigation.addPhoneVerifyDestinations
import addwithdraw.navigation.addStablecoinsDirectAddDestination
import addwithdraw.navigation.addStablecoinsIntroDestination
import addwithdraw.navigation.addStablecoinsPaymentMethodDestination
import addwithdraw.navigation.addStablecoinsVerification
import addwithdraw.navigation.addWithdrawConversionScreen
import addwithdraw.navigation.addWithdrawWalkthroughScreen
import addwithdraw.navigation.createOperationScreen
import addwithdraw.navigation.directDallabexAddScreen
import addwithdraw.navigation.introScreen
import addwithdraw.navigation.navigateToAddWithdrawConversion
import addwithdraw.navigation.navigateToPayinError
import addwithdraw.navigation.navigateToStablecoinsBlockchainSelection
import addwithdraw.navigation.navigateToStablecoinsVerification
import addwithdraw.navigation.payinCheckoutScreen
import addwithdraw.navigation.payinErrorScreen
import addwithdraw.navigation.stablecoinsBlockchainSelectionScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import app.flowstate.setSavedStateValue
import app.paymentmethod.ui.ConfigureInstanceNavigation
import app.serialization.toJson
import app.virtualcard.addVirtualCardFeesScreen
import app.virtualcard.navigateToVirtualCardFees
import paymentmethod.navigation.configurePaymentMethodScreen
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.features.addwithdraw.presentation.navigation.withdrawThirdPartySelectScreen
import com.torrerix.android.features.addwithdraw.presentation.navigation.addWithdrawPaymentMethodScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

/**
 * The caller decides the start destination and the optional jump targets; this function only
 * registers routes and performs those jumps.
 */
@Composable
internal fun AddWithdrawNavigationContent(
    navController: NavHostController,
    startDestination: String,
    startRoute: String,
    route: String,
    addWithdrawFlowType: AddWithdrawFlowType,
    fragmentManager: FragmentManager,
    viewModel: AddWithdrawNavigationViewModel,
    onBack: () -> Unit,
    onBackToHome: () -> Unit,
    onLogoutRequired: () -> Unit,
    onVerificationRequired: () -> Unit,
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToSend: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    conversionArgs: AddWithdrawConversionArgs?,
    paymentCategory: String?,
) {
    // startDestination must be a route registered in this block, or the host has nothing to show
    // first.
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // Finishing the intro is handed to the view model rather than to the controller, so the
        // next step is decided there.
        addStablecoinsIntroDestination(onBack, viewModel::onStablecoinsIntroCompleted)
        addWithdrawPaymentMethodScreen(addWithdrawFlowType, navController, onBackToHome, onLogoutRequired)
        withdrawThirdPartySelectScreen(navController)
        // The trailing lambda opens the virtual-card fees registered further down in this graph.
        addWithdrawConversionScreen(
            navController,
            onBack,
            onOperationCreated,
            onVerificationRequired,
            onDrareraUrlNavigation,
            onNavigateToVirtualAccount
        ) { navController.navigateToVirtualCardFees() }
        // Besides the in-graph moves, this screen can leave the flow to home or to send with a
        // String argument.
        addPaymentMethodInstancesDestination(navController, onBackToHome, onNavigateToSend)
        // Back goes through onBack, so on an empty stack it exits the flow.
        configurePaymentMethodScreen { navigation ->
            when (navigation) {
                ConfigureInstanceNavigation.Back -> onBack()
                is ConfigureInstanceNavigation.Finished -> {
                    // The result travels as JSON because it is stored in saved state rather than
                    // passed as an object.
                    val result = navigation.result.toJson()
                    // The value is written to the screen underneath before popping, so that screen
                    // finds it under this key when it comes back to the top; with no previous
                    // entry nothing is written.
                    navController.previousBackStackEntry?.setSavedStateValue(
                        "configureInstanceNavigationResultKey",
                        result
                    )
                    navController.popBackStack()
                }
            }
        }
        // Like the conversion screen, operation creation reaches the fees screen registered at the
        // end of this graph.
        createOperationScreen(
            navController,
            onOperationCreated,
            onVerificationRequired,
            onBackToHome,
            onBack
        ) { navController.navigateToVirtualCardFees() }
        // Phone verification only moves within the graph or goes back.
        addPhoneVerifyDestinations(navController, onBack)
        introScreen(addWithdrawFlowType, navController, onBack)
        addWithdrawWalkthroughScreen(navController, onBack, onBackToHome)
        // A stablecoin goes to the conversion step, a coin of several blockchains to its selection, a
        // category that needs a verified user to the verification step.
        addStablecoinsPaymentMethodDestination(
            onBack,
            { conversionMethod, type ->
                navController.navigateToAddWithdrawConversion(
                    conversionMethod = conversionMethod,
                    type = type,
                    thirdParty = false
                )
            },
            { categoryId, categoryTranslationTag ->
                navController.navigateToStablecoinsVerification(
                    StablecoinsVerificationArgs(categoryId, categoryTranslationTag)
                )
            },
            { selection, type ->
                navController.navigateToStablecoinsBlockchainSelection(StablecoinsBlockchainSelectionArgs(type, selection))
            }
        )
        // The selected blockchain's category id becomes a PaymentMethodCategory conversion method,
        // always with thirdParty false; a category that needs verification goes to the same
        // verification route the method list uses.
        stablecoinsBlockchainSelectionScreen(
            { categoryId, addWithdrawType ->
                navController.navigateToAddWithdrawConversion(
                    conversionMethod = ConversionMethod.PaymentMethodCategory(categoryId),
                    type = addWithdrawType,
                    thirdParty = false
                )
            },
            onBack,
            { categoryId, categoryTranslationTag ->
                navController.navigateToStablecoinsVerification(
                    StablecoinsVerificationArgs(categoryId, categoryTranslationTag)
                )
            }
        )
        addStablecoinsVerification(onBack)
        addConnectValridorAccount(navController)
        // Dallabex and payin error both finish by leaving the flow for home.
        addDallabexScreen(navController) { onBackToHome() }
        // The caller's startRoute and route pass straight to checkout; a failed checkout opens the
        // payin error screen inside this graph.
        payinCheckoutScreen(
            navController,
            startRoute,
            route,
            { navController.navigateToPayinError() },
            onBackToHome
        )
        payinErrorScreen { onBackToHome() }
        directDallabexAddScreen()
        addStablecoinsDirectAddDestination(onBack)
        addVirtualCardFeesScreen(onBack)
    }

    // Auto-navigate to conversion screen when conversionArgs is present
    LaunchedEffect(conversionArgs) {
        // A null value does nothing. Because the effect is keyed on the args, recompositions with
        // the same args do not navigate again, while a new args object does. Only this path passes
        // an amount.
        conversionArgs?.let { args ->
            navController.navigateToAddWithdrawConversion(
                conversionMethod = args.conversionMethod,
                type = args.type,
                thirdParty = args.isThirdParty,
                amount = args.amount
            )
        }
    }

    // Auto-navigate to payment category screen when paymentCategory is present
    paymentCategory?.let { categoryRoute ->
        LaunchedEffect(categoryRoute) {
            // popUpTo the start destination with inclusive true removes the start screen, so the
            // category screen becomes the bottom of the stack. A back press there makes
            // popBackStack return false in onBack, which then calls onBackToHome.
            navController.navigate(
                categoryRoute,
                navOptions {
                    popUpTo(startDestination) {
                        inclusive = true
                    }
                }
            )
        }
    }
}

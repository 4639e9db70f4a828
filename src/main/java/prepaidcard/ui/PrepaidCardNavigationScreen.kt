package prepaidcard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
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
import app.message.handler.LoadResult
import addwithdraw.navigation.ConversionMode
import addwithdraw.navigation.addWithdrawConversionScreen
import addwithdraw.navigation.createOperationScreen
import addwithdraw.navigation.navigateToAddWithdrawConversion
import addwithdraw.navigation.navigateToUrl
import app.virtualcard.addVirtualCardFeesScreen
import app.virtualcard.navigateToVirtualCardFees
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardNavigationViewModel
import deeplink.DeepLink
import prepaidcard.navigation.addCardStatusesRoute
import prepaidcard.navigation.addChooseCardRoute
import prepaidcard.navigation.addDeliveredRoute
import prepaidcard.navigation.addLandingRoute
import prepaidcard.navigation.addOrderRoute
import prepaidcard.navigation.addOrderedRoute
import prepaidcard.navigation.addPurchasedStatusRoute
import prepaidcard.navigation.addRejectedRoute
import prepaidcard.navigation.addReplaceCardRoute
import prepaidcard.navigation.addVirtualCardRoutes

/**
 * The card flow of PrepaidCardActivity: [PrepaidCardNavigationViewModel] picks the first screen
 * (the deep link's card, the chooser, the physical card's order or statuses, the virtual card's
 * landing or dashboard) and the NavHost holds every card route. A later route (the virtual card
 * created or deleted) replaces the whole stack; leaving the first screen finishes the activity.
 * [onViewAllTransactions] ends the flow for the home to add funds (result 2000), [onCancel] for
 * the verification settings (2002), [onOperationCreated] with an operation that funds the card.
 */
@Composable
fun PrepaidCardNavigationScreen(
    onFinish: () -> Unit,
    onCancel: () -> Unit,
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onViewAllTransactions: () -> Unit,
    deepLink: DeepLink?,
    viewModel: PrepaidCardNavigationViewModel = hiltViewModel(),
) {
    val state by viewModel.navigationState.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    LaunchedEffect(Unit) { viewModel.getRoute(deepLink) }
    LaunchedEffect(state.finishActivity) { if (state.finishActivity) onFinish() }

    val route = (state.navigationRoute as? LoadResult.Success<*>)?.data as? String
        ?: (state.navigationRoute as? LoadResult.Error<*>)?.data as? String
    // The first route the view model gives is the start; a later one replaces the stack.
    val startRoute = remember(route != null) { route }
    if (startRoute == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    LaunchedEffect(route) {
        if (route != null && route != navController.currentDestination?.route) {
            navController.navigate(route) { popUpTo(0) { inclusive = true } }
        }
    }
    val onBack: () -> Unit = { if (!navController.popBackStack()) onFinish() }
    NavHost(navController = navController, startDestination = startRoute) {
        addVirtualCardRoutes(
            navController = navController,
            onBackPressed = onBack,
            onNavigateToPrepaidCardFlow = { viewModel.navigateVirtualCardScreenRoute() },
            // The dashboard's add funds: the withdraw conversion to the Bridge card (FUND_BRIDGE_CARD).
            onAddFunds = { navController.navigateToAddWithdrawConversion(ConversionMethod.PrepaidCard(true), ConversionMode.WITHDRAW, false) },
        )
        addVirtualCardFeesScreen(onNavigationBack = onBack)
        // The physical card: its status picks the screen (order, ordered, delivered, rejected, the card).
        addCardStatusesRoute(navController)
        addOrderRoute(onBackPressed = onBack, onAddFunds = onViewAllTransactions)
        addOrderedRoute(onBackPressed = onBack)
        addDeliveredRoute(onBackPressed = onBack)
        addRejectedRoute(onBackPressed = onBack)
        addLandingRoute(navController = navController, onBackPressed = onBack)
        // The landing's and the dashboard's add funds: the withdraw conversion to the card and its create step; the operation
        // made ends the flow with it (2001), a needed verification with the cancel (2002).
        addWithdrawConversionScreen(navController, onBack, onOperationCreated, onCancel, navController::navigateToUrl, onBack) {
            navController.navigateToVirtualCardFees()
        }
        createOperationScreen(navController, onOperationCreated, onCancel, onFinish, onBack) { navController.navigateToVirtualCardFees() }
        addReplaceCardRoute(onBackPressed = onBack, onCardReplaced = onBack)
        addPurchasedStatusRoute()
        addChooseCardRoute(
            onBackPressed = onBack,
            onPhysicalCardSelected = { viewModel.navigatePhysicalCardScreenRoute() },
            onVirtualCardSelected = { viewModel.navigateVirtualCardScreenRoute() },
        )
    }
}

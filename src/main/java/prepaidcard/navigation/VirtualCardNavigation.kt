/*
 * Adds the virtual card landing, dashboard and transaction history screens to a navigation graph
 * with one builder call. One caller-supplied back callback serves all three screens, and one
 * prepaid-flow callback serves both landing and dashboard.
 */
package prepaidcard.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import prepaidcard.ui.CreateVirtualCardLandingScreen
import prepaidcard.ui.VirtualCardDashboardScreen
import prepaidcard.ui.VirtualCardTransactionHistoryScreen

/**
 * With the default null navOptions, navigate keeps its default behavior. Callers can pass options
 * such as popUpTo to change how the back stack is handled.
 */
fun NavController.navigateToTransactionHistory(
    navOptions: NavOptions? = null
) {
    navigate("virtualCard/transactionHistory", navOptions)
}

fun NavGraphBuilder.addVirtualCardRoutes(
    navController: NavController,
    onBackPressed: Function0<Unit>,
    onNavigateToPrepaidCardFlow: Function0<Unit>,
    onAddFunds: Function0<Unit>
) {
    composable(route = "virtualCard/landing") {
        CreateVirtualCardLandingScreen(
            onNavigateBack = onBackPressed,
            onVirtualCardCreatedSuccessfully = onNavigateToPrepaidCardFlow
        )
    }

    // The dashboard pushes history through navController, but the history screen's back action
    // calls the caller's onBackPressed rather than popping this controller.
    composable(route = "virtualCard/dashboard") {
        VirtualCardDashboardScreen(
            onBackPressed = onBackPressed,
            onAddFunds = onAddFunds,
            onNavigateToTransactionHistory = {
                navController.navigateToTransactionHistory()
            },
            onNavigateToVirtualCardFlow = onNavigateToPrepaidCardFlow
        )
    }
    composable(route = "virtualCard/transactionHistory") {
        VirtualCardTransactionHistoryScreen(onNavigateBack = onBackPressed)
    }


}

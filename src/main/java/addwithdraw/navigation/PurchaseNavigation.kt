/*
 * Registers two payin destinations. One is a fixed error route, opened by navigateToPayinError.
 * The other is a checkout route with purchaseId and origin string arguments that shows
 * PurchasePendingRoute. Both checkout arguments have defaults supplied by the caller, so the route
 * also works when they are missing from the path.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.payin.ui.PayinErrorScreen
import app.payin.ui.PurchasePendingRoute

fun NavController.navigateToPayinError() {
    // This route string must match the one registered in payinErrorScreen.
    navigate("addWithdraw/payin/error")
}

fun NavGraphBuilder.payinErrorScreen(navToHome: () -> Unit) {
    composable("addWithdraw/payin/error") {
        PayinErrorScreen(onGoHome = navToHome)
    }
}
fun NavGraphBuilder.payinCheckoutScreen(
    navController: NavController,
    defaultPurchaseId: String,
    defaultOrigin: String,
    navigateToPayinErrorScreen: () -> Unit,
    onNavigateHome: () -> Unit,
) {
    composable(
        "addWithdraw/payin/checkout/{purchaseId}/{origin}",
        arguments = listOf(
            navArgument("purchaseId") {
                                defaultValue  = defaultPurchaseId
                type = NavType.StringType
            },
            navArgument("origin") {
                                defaultValue  = defaultOrigin
                type = NavType.StringType
            },

        )
    ) {


        // Back and home both call onNavigateHome, so leaving the pending screen by either way runs
        // the same callback.
        PurchasePendingRoute(
            onBack =onNavigateHome,
            onNavigateToErrorScreen =navigateToPayinErrorScreen,
            onNavigateToHomeScreen =onNavigateHome )

    }
}

/*
 * Adds a fixed destination with no arguments that shows MyPaymentMethodsScreen. The list and
 * callbacks are the values given when the graph is built, and the composable lambda closes over
 * them.
 */
package paymentmethod.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import app.auth.state.PaymentMethodDisplayData
import paymentmethod.screen.MyPaymentMethodsScreen

/**
 * Extension function to add MyPaymentMethodsScreen to the navigation graph
 */
fun NavGraphBuilder.myPaymentMethodScreen(
    paymentMethods: List<PaymentMethodDisplayData>,
    onPaymentMethodClicked: (String) -> Unit,
    onAddNew: () -> Unit,
    onNeedsRefresh: () -> Unit,
    navController: NavController
) {
    // The route has no placeholders, so navigation must use this exact string.
    composable(
        route = "paymentMethods/myPaymentMethods"
    ) { backStackEntry ->
        MyPaymentMethodsScreen(
            paymentMethods = paymentMethods,
            onPaymentMethodClicked = onPaymentMethodClicked,
            onAddNew = onAddNew,
            onNeedsRefresh = onNeedsRefresh,
            navController = navController
        )
    }
}

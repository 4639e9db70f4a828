/*
 * Pairs a navigate extension with a graph registration for the stablecoins direct-add screen. The
 * caller's category id is placed in the route path, and the destination reads it back and passes
 * it, with the back callback, to StablecoinsDirectAddScreen.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addwithdraw.stablecoins.StablecoinsDirectAddScreen

fun NavController.navigateToStablecoinsDirectAdd(paymentMethodCategoryId: String, navOptions: NavOptions? = null) {
    // The id must fit in one path segment to match the {paymentMethodCategoryId} pattern
    // registered below.
    navigate(route = "addWithdraw/stablecoins-direct-add/$paymentMethodCategoryId", navOptions = navOptions)
}

fun NavGraphBuilder.addStablecoinsDirectAddDestination(onNavigateBack: () -> Unit) {
    composable(
        route = "addWithdraw/stablecoins-direct-add/{paymentMethodCategoryId}",
        arguments = listOf(navArgument("paymentMethodCategoryId") { type = NavType.StringType }),
    ) { backStackEntry ->
        val paymentMethodCategoryId = checkNotNull(backStackEntry.arguments?.getString("paymentMethodCategoryId"))
        // checkNotNull above throws if the argument is missing, so the screen never receives a
        // null id.
        StablecoinsDirectAddScreen(
            paymentMethodCategoryId = paymentMethodCategoryId,
            onNavigateBack = onNavigateBack,
        )
    }
}

/*
 * Pairs a navigate helper with a graph registration for the stablecoin instances screen, keyed by
 * a category id. The caller's categoryId travels in an argument bundle under the same key that the
 * destination reads back as a string before building the screen.
 */
package navigation.ellalia

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.StablecoinsLimitedUsInstancesScreen
import app.flowstate.navigateToRoute
import app.payment.PaymentMethodInstance

internal fun NavController.navigateToStablecoinInstances(categoryId: String, navOptions: NavOptions? = null) {
    navigateToRoute(
        route = "limited-us/stablecoin/instances/{categoryId}",
        args = bundleOf("categoryId" to categoryId),
        navOptions = navOptions
    )
}

internal fun NavGraphBuilder.addStablecoinInstancesScreen(
    onNavigateBack: () -> Unit,
    onInstanceClick: (PaymentMethodInstance) -> Unit
) {
    composable(
        route = "limited-us/stablecoin/instances/{categoryId}",
        arguments = listOf(
            navArgument("categoryId") {
                // Declaring a string type makes the destination deliver the id unchanged through
                // getString.
                type = NavType.StringType
            }
        )
    ) {
        // checkNotNull throws IllegalStateException when the argument is absent, so this
        // destination must always be reached with a categoryId.
        val categoryId = checkNotNull(it.arguments?.getString("categoryId"))
        StablecoinsLimitedUsInstancesScreen(
            categoryId = categoryId,
            onNavigateBack = onNavigateBack,
            onInstanceClick = onInstanceClick
        )
    }
}

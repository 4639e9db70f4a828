/*
 * Connects the stablecoin blockchain selection screen to navigation.
 * navigateToStablecoinsBlockchainSelection passes the args bundle to navigateToRoute under a route
 * whose placeholders share its keys. The destination rebuilds StablecoinsBlockchainSelectionArgs
 * from the back stack entry's arguments. The selected category id is forwarded, together with the
 * conversion mode from the route, to onNavigateToConversion.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addwithdraw.stablecoins.StablecoinsSelectionScreen
import app.flowstate.navigateToRoute
import app.stablecoin.StablecoinCategory

fun NavController.navigateToStablecoinsBlockchainSelection(
    args: StablecoinsBlockchainSelectionArgs,
    navOptions: NavOptions? = null,
) {
    navigateToRoute(
        route = "addWithdraw/stablecoins-blockchain-selection/{addWithdrawType}/{type}",
        args = args.toBundle(),
        navOptions = navOptions
    )
}

fun NavGraphBuilder.stablecoinsBlockchainSelectionScreen(
    onNavigateToConversion: (String, ConversionMode) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToStablecoinsVerification: (String, String) -> Unit,
) {
    composable(
        route = "addWithdraw/stablecoins-blockchain-selection/{addWithdrawType}/{type}",
        arguments = listOf(
            navArgument("addWithdrawType") {
                // Neither argument has a default, so both must be present in the route for the
                // destination to open.
                type = NavType.EnumType(ConversionMode::class.java)
            },
            navArgument("type") {
                type = NavType.EnumType(StablecoinCategory::class.java)
            }
        )
    ) { backStackEntry ->
        val args = StablecoinsBlockchainSelectionArgs(checkNotNull(backStackEntry.arguments))
        val addWithdrawType = args.addWithdrawType
        val type = args.type

        StablecoinsSelectionScreen(
            type = type,
            onStablecoinSelected = { categoryId ->
                onNavigateToConversion(categoryId, addWithdrawType)
            },
            onNavigateBack = onNavigateBack,
            onNavigateToStablecoinsVerification = onNavigateToStablecoinsVerification,
            transactionType = addWithdrawType.operationType
        )
    }
}

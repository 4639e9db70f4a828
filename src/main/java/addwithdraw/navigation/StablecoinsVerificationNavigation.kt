/*
 * Wires navigation to the stablecoin verification destination. The caller builds the route from
 * StablecoinsVerificationArgs, and the destination parses its arguments back through the same
 * class before passing them to the screen. The route pattern here must match the path built by
 * toRoute segment for segment.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addwithdraw.stablecoins.StablecoinsVerificationScreen

fun NavController.navigateToStablecoinsVerification(
    args: StablecoinsVerificationArgs,
    navOptions: NavOptions? = null
) {
    navigate(args.toRoute(), navOptions)
}

fun NavGraphBuilder.addStablecoinsVerification(onNavigateBack : () -> Unit) {
    composable(
        route = "addWithdraw/stablecoin-verification/{paymentMethodCategoryId}/{paymentMethodTranslationTag}",
        arguments = listOf(
            navArgument("paymentMethodCategoryId") { type = NavType.StringType },
            navArgument("paymentMethodTranslationTag") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val args = StablecoinsVerificationArgs(checkNotNull(backStackEntry.arguments))
        StablecoinsVerificationScreen(
            paymentMethodCategoryId = args.paymentMethodCategoryId,
            paymentMethodCategoryTranslationTag = args.paymentMethodTranslationTag,
            onNavigateBack = onNavigateBack
        )
    }
}

/*
 * Registers the fixed, argument-free intro route and passes both callbacks through unchanged, so
 * the enclosing graph decides where back and completion lead.
 */
package addwithdraw.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.addwithdraw.stablecoins.StablecoinsIntroScreen

fun NavGraphBuilder.addStablecoinsIntroDestination(onNavigateBack: () -> Unit, onIntroCompleted: () -> Unit) {
    composable(
        route = "addWithdraw/stablecoins",
    ) {
        StablecoinsIntroScreen(
            onNavigateBack = onNavigateBack,
            onIntroCompleted = onIntroCompleted,
        )
    }
}

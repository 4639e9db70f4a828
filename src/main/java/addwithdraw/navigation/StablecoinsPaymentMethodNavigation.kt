package addwithdraw.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.addwithdraw.stablecoins.stablecoinsPaymentMethodScreen

/**
 * The three navigation callbacks each take two untyped arguments and are passed on unchanged, so
 * the caller must accept whatever the screen supplies.
 */
fun NavGraphBuilder.addStablecoinsPaymentMethodDestination(onNavigateBack: () -> Unit, onNavigateToConversion: (Any?, Any?) -> Unit, onNavigateToStablecoinsVerification: (Any?, Any?) -> Unit, onNavigateToBlockchainCoins: (Any?, Any?) -> Unit) {
    composable(route = "addWithdraw/stablecoins-payment-method") {
        stablecoinsPaymentMethodScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToConversion = onNavigateToConversion,
            onNavigateToStablecoinsVerification = onNavigateToStablecoinsVerification,
            onNavigateToBlockchainCoins = onNavigateToBlockchainCoins,
        )
    }
}

/*
 * Registers the argument-free stablecoins payment-method route and forwards four caller-supplied
 * callbacks to StablecoinsPaymentMethodScreen. Every onward move (back, conversion, verification
 * or blockchain coins) is resolved by the enclosing graph, not here.
 */
package addwithdraw.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.addwithdraw.stablecoins.StablecoinsPaymentMethodScreen
import app.stablecoin.StablecoinCategory
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod

/**
 * The verification callback takes two bare strings, whose meaning is set by the screen that
 * invokes it.
 */
fun NavGraphBuilder.addStablecoinsPaymentMethodDestination(onNavigateBack: () -> Unit, onNavigateToConversion: (ConversionMethod, ConversionMode) -> Unit, onNavigateToStablecoinsVerification: (String, String) -> Unit, onNavigateToBlockchainCoins: (StablecoinCategory, ConversionMode) -> Unit) {
    composable(route = "addWithdraw/stablecoins-payment-method") {
        StablecoinsPaymentMethodScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToConversion = onNavigateToConversion,
            onNavigateToStablecoinsVerification = onNavigateToStablecoinsVerification,
            onNavigateToBlockchainCoins = onNavigateToBlockchainCoins,
        )
    }
}

/*
 * Registers the bridge verification destination on a navigation graph, handing the caller's back,
 * terms-of-service and wallet-verification callbacks straight to the screen.
 */
package features.verification.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.verification.highrisk.BridgeVerificationScreen

fun NavGraphBuilder.bridgeVerificationScreen(
    onNavigateBack: () -> Unit,
    onNavigateToToS: (String) -> Unit,
    onNavigateToWalletVerification: () -> Unit
) {
    // No route arguments are declared, so the ToS String comes from the screen.
    composable("bridge/verification") {
        BridgeVerificationScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToToS = onNavigateToToS,
            onNavigateToWalletVerification = onNavigateToWalletVerification
        )
    }
}

/*
 * Pairs a navigation helper with its destination; both use the same literal route, so changing one
 * without the other breaks navigation.
 */
package features.verification.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.verification.domain.WalletVerificationStatus
import app.verification.highrisk.WalletVerificationScreen

fun NavController.navigateToWalletVerification(navOptions: NavOptions? = null) = navigate("wallet/verification", navOptions)

fun NavGraphBuilder.walletVerificationScreen(
    status: WalletVerificationStatus?,
    onNavigateBack: () -> Unit
) {
    composable("wallet/verification") {
        // status is captured when the graph is built, not read from the back stack; null passes
        // through.
        WalletVerificationScreen(status, onNavigateBack)
    }
}

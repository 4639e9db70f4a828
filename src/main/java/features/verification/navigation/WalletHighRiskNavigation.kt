/*
 * Registers the wallet high-risk destination under a fixed route, always showing the screen with
 * back navigation enabled.
 */
package features.verification.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.verification.highrisk.WalletHighRiskScreen

fun NavGraphBuilder.walletHighRiskScreen(onNavigateBack: () -> Unit) {
    composable("wallet/highRisk") {
        WalletHighRiskScreen(canNavigateBack = true, onNavigateBack = onNavigateBack)
    }
}

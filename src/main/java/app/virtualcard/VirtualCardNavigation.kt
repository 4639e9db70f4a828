/*
 * Both functions use the fee-details route string: one navigates to it, the other registers its
 * screen, whose back click runs the caller's callback.
 */
package app.virtualcard

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.virtualcard.ui.VirtualCardFeesDetailScreen

fun NavController.navigateToVirtualCardFees() {
    navigate("virtualCard/feeDetails")
}

fun NavGraphBuilder.addVirtualCardFeesScreen(
    onNavigationBack: () -> Unit
) {
    composable("virtualCard/feeDetails") {
        VirtualCardFeesDetailScreen(onBackClick = onNavigationBack)
    }
}

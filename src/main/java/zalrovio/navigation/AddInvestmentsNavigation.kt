package zalrovio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.zalrovio.screen.AddInvestmentsScreen

/**
 * The route string is the only link to this screen, so callers must navigate to exactly
 * "zalroVio/add-investments"; balance is fixed when the graph is built.
 */
fun NavGraphBuilder.addInvestmentsScreenNavigation(balance: String, onNavigateBack: () -> Unit, onNavigateToSubscriptionSuccess: () -> Unit) {
    composable("zalroVio/add-investments") {
        AddInvestmentsScreen(balance, onNavigateBack, onNavigateToSubscriptionSuccess)
    }
}

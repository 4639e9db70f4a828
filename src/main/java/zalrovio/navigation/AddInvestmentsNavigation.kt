package zalrovio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.zalrovio.screen.AddInvestmentsScreen

/**
 * The route string is the only link to this screen, so callers must navigate to exactly
 * "zalroVio/add-investments"; the balance shown is the screen's view model's.
 */
fun NavGraphBuilder.addInvestmentsScreenNavigation(onNavigateBack: () -> Unit, onNavigateToSubscriptionSuccess: () -> Unit) {
    composable("zalroVio/add-investments") {
        AddInvestmentsScreen(onNavigateBack, onNavigateToSubscriptionSuccess)
    }
}

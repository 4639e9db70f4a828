/*
 * Registers the investments dashboard route and forwards the back, invest, divest and
 * see-all-transactions callbacks to the screen, so the caller decides where each one leads.
 */
package zalrovio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.zalrovio.screen.DashboardInvestmentsScreen

fun NavGraphBuilder.investmentsDashboardNavigation(
    onNavigateBack: () -> Unit,
    onInvestClicked: () -> Unit,
    onDivestClicked: () -> Unit,
    onSeeAllTransactionsClicked: () -> Unit,
) {
    composable("zalroVio/dashboard") {
        // The first three callbacks are passed by position, so their order must match the screen's
        // parameter order.
        DashboardInvestmentsScreen(
            onNavigateBack,
            onInvestClicked,
            onDivestClicked,
            onSeeAllTransactionsClicked = onSeeAllTransactionsClicked,
        )
    }
}

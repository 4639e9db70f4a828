/*
 * Registers the important-notice route and passes both callbacks by name to the notice screen,
 * leaving the next destination to the caller.
 */
package zalrovio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.zalrovio.screen.InvestmentsImportantNoticeScreen

fun NavGraphBuilder.investmentsImportantNoticeNavigation(
    onNavigateBack: () -> Unit,
    onAcceptAndContinueClicked: () -> Unit,
) {
    // The route takes no arguments, so navigation must use this exact string.
    composable(route = "zalroVio/important-notice") {
        InvestmentsImportantNoticeScreen(
            onNavigateBack = onNavigateBack,
            onAcceptAndContinueClicked = onAcceptAndContinueClicked,
        )
    }
}

/*
 * Registers the onboarding route and passes the back, verification and important-notice callbacks
 * to the onboarding screen, so the caller picks each destination.
 */
package zalrovio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.zalrovio.screen.InvestmentsOnboardingScreen

fun NavGraphBuilder.investmentsOnboardingNavigation(
    onNavigateBack: () -> Unit,
    onNavigateToVerification: () -> Unit,
    onNavigateToImportantNoticeScreen: () -> Unit,
) {
    // This must match the string used when navigating here exactly, since the route carries no
    // arguments.
    composable("zalroVio/onboarding") {
        InvestmentsOnboardingScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToVerification = onNavigateToVerification,
            onNavigateToImportantNoticeScreen = onNavigateToImportantNoticeScreen,
        )
    }
}

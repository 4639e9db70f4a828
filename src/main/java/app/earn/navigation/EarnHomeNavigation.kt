/*
 * Registers the earn home destination on a navigation graph and passes the caller's back and
 * questionnaire callbacks straight to EarnHomeScreen.
 */
package app.earn.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.earn.screen.EarnHomeScreen

private const val ROUTE_EARN_HOME = "earn/home"

fun NavGraphBuilder.earnHomeScreen(
    onNavigateBack: () -> Unit,
    onNavigateToQuestionnaire: () -> Unit
) {
    composable(route = ROUTE_EARN_HOME) {
        EarnHomeScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToQuestionnaire = onNavigateToQuestionnaire
        )
    }
}

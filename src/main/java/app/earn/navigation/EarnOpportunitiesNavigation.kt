/*
 * Adds the earn opportunities route to a navigation graph and forwards the three callbacks
 * unchanged to EarnOpportunitiesScreen, so this code keeps no state and makes no navigation choice
 * itself.
 */
package app.earn.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.earn.screen.EarnOpportunitiesScreen

private const val ROUTE_EARN_OPPORTUNITIES = "earn/opportunities"

fun NavGraphBuilder.earnOpportunitiesScreen(
    onNavigateBack: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit
) {
    composable(route = ROUTE_EARN_OPPORTUNITIES) {
        EarnOpportunitiesScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToPreferences = onNavigateToPreferences,
            onNavigateToTorrerixMe = onNavigateToTorrerixMe
        )
    }
}

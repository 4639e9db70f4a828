/*
 * Pairs a NavController helper that navigates to the preferences route with a graph builder that
 * registers that route, so both sides share one route string.
 */
package app.earn.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.earn.screen.EarnPreferencesScreen
import earn.EarnAnswer

private const val ROUTE_PREFERENCES = "earn/preferences"

fun NavController.navigateToEarnPreferences(navOptions: NavOptions? = null) {
    navigate(ROUTE_PREFERENCES, navOptions)
}

fun NavGraphBuilder.earnPreferencesScreen(
    onNavigateBack: () -> Unit,
    onEditClick: (Int, EarnAnswer) -> Unit
) {
    // The route takes no arguments, so the screen receives only the callbacks.
    composable(route = ROUTE_PREFERENCES) {
        EarnPreferencesScreen(
            onNavigateBack = onNavigateBack,
            onEditClick = onEditClick
        )
    }
}

/*
 * Registers the activity history destination and passes every navigation callback straight through
 * to activityHistoryScreen, so leaving, logging out, opening filters, chat or an operation is
 * decided by the caller. The one optional argument, email, is declared here with a default taken
 * from the email given when the graph is built.
 */
package app.activity.navigation

import activity.history.screen.activityHistoryScreen
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.activity.ActivityItem
import com.torrerix.android.features.activity.presentation.model.ActivityFilters

/**
 * Adds activity history destination
 */
fun NavGraphBuilder.addActivityHistoryDestination(
    email: String?,
    onLogoutRequired: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToFilters: (ActivityFilters?) -> Unit,
    onOpenChat: (String) -> Unit,
    onNavigateToOperation: (ActivityItem) -> Unit,
    navController: NavController,
) {
    composable(
        route = "activity/history?email={email}",
        arguments = listOf(
            navArgument("email") {
                type = NavType.StringType
                // The default is fixed when the graph is built, so a route opened without an email
                // query falls back to that value, which may itself be null.
                defaultValue = email
                nullable = true
            }
        )
    ) { navBackStackEntry ->
        activityHistoryScreen(
            onLogoutRequired = onLogoutRequired,
            onNavigateBack = onNavigateBack,
            onNavigateToFilters = onNavigateToFilters,
            navController = navController,
            onOpenChat = onOpenChat,
            onNavigateToOperation = onNavigateToOperation
        )
    }
}

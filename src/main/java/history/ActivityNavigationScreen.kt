package history

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.activity.ActivityItem
import app.activity.navigation.addActivityFiltersDestination
import app.activity.navigation.addActivityHistoryDestination
import app.activity.navigation.addPaymentMethodsFilterDestination
import app.activity.navigation.navigateToActivityFilters
import app.chat3.DisplayChatMessage

/**
 * The activity screens of UserActivityHistoryActivity: the history list (start), its filters with the
 * payment-method filter, and an operation's chat. Opening an operation leaves the graph through
 * [onActivityItemNavigation]; an attachment in the chat through [onAttachmentNavigation].
 */
@Composable
fun ActivityNavigationScreen(
    onLogoutRequired: () -> Unit,
    onActivityCloseNavigation: () -> Unit,
    onAttachmentNavigation: (DisplayChatMessage) -> Unit,
    onActivityItemNavigation: (ActivityItem) -> Unit,
    email: String?,
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "activity/history?email={email}") {
        addActivityHistoryDestination(
            email = email,
            onLogoutRequired = onLogoutRequired,
            onNavigateBack = onActivityCloseNavigation,
            onNavigateToFilters = { navController.navigateToActivityFilters(it) },
            // The chat button opens nothing.
            onOpenChat = {},
            onNavigateToOperation = onActivityItemNavigation,
            navController = navController,
        )
        addActivityFiltersDestination(navController, onNavigateBack = { navController.popBackStack() })
        addPaymentMethodsFilterDestination(navController, onNavigateBack = { navController.popBackStack() })
    }
}

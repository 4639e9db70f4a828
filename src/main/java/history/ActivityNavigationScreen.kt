/*
 * Hosts the activity history graph in one NavHost. The history list starts it, filters and the
 * chat are pushed onto the same controller, and each in-graph back action pops one entry. Closing,
 * logging out and leaving for an operation or a chat attachment go only through the callbacks
 * given to this function.
 */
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
import operationdetails.navigation.navigateToTelvaBex
import operationdetails.navigation.telvaBexScreen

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
    // Remembered so that recomposition keeps the same back stack.
    val navController = rememberNavController()
    // The start route is the pattern with its placeholder unfilled; the email itself reaches the
    // history screen through the email argument below.
    NavHost(navController = navController, startDestination = "activity/history?email={email}") {
        addActivityHistoryDestination(
            email = email,
            onLogoutRequired = onLogoutRequired,
            onNavigateBack = onActivityCloseNavigation,
            onNavigateToFilters = { navController.navigateToActivityFilters(it) },
            onOpenChat = { navController.navigateToTelvaBex(it) },
            onNavigateToOperation = onActivityItemNavigation,
            navController = navController,
        )
        addActivityFiltersDestination(navController, onNavigateBack = { navController.popBackStack() })
        addPaymentMethodsFilterDestination(navController, onNavigateBack = { navController.popBackStack() })
        // A photo tap is wrapped in a DisplayChatMessage that carries only the attachment's url
        // before it leaves the graph.
        telvaBexScreen(
            onClickClose = { navController.popBackStack() },
            onNavigateToPhotoViewer = { url -> onAttachmentNavigation(DisplayChatMessage(attachmentFullUrl = url)) },
        )
    }
}

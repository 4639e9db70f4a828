/*
 * Registers the send request input destination, with the request type and the preselected email as
 * optional query arguments.
 */
package sendrequest.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.operation3.OperationDeepLink
import app.sendrequest.composables.SendRequestInputScreen

/**
 * Navigation setup for send request input screen.
 */
fun NavGraphBuilder.sendRequestInputScreen(
    defaultType: OperationDeepLink,
    userEmail: String?,
    navController: NavController,
    onNavigateBack: () -> Unit,
    onNavigateToSettingsLimits: () -> Unit,
) {
    composable(
        route = "sendRequest/input?requestType={requestType}&userEmail={userEmail}",
        arguments = listOf(
            navArgument("requestType") {
                // The requestType query value is converted to an OperationDeepLink constant by its
                // name.
                type = NavType.EnumType(OperationDeepLink::class.java)
                // The values given when the graph is built apply whenever the route leaves out a
                // query argument.
                defaultValue = defaultType
            },
            navArgument("userEmail") {
                type = NavType.StringType
                defaultValue = userEmail
                // The email's default and any value passed in may be null.
                nullable = true
            },
        )
    ) {
        SendRequestInputScreen(
            onNavigateBack = onNavigateBack,
            navController = navController,
            onNavigateToSettingsLimits = onNavigateToSettingsLimits
        )
    }
}

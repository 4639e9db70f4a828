/*
 * Registers the chat screen for an operation under a path that carries its id. Close and photo
 * viewer actions are forwarded to caller-supplied callbacks.
 */
package operationdetails.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.telvabex.TelvaBexScreen

private const val OPERATION_CHAT_ROUTE = "operationDetails/chat/{operationId}"

fun NavGraphBuilder.telvaBexScreen(
    onClickClose: () -> Unit,
    onNavigateToPhotoViewer: (operationId: String) -> Unit,
) {
    composable(
        route = OPERATION_CHAT_ROUTE,
        arguments = listOf(
            navArgument("operationId") {
                type = NavType.StringType
            }
        )
    ) {
        // operationId is a required path segment in the route. A missing value is treated as an
        // error and throws IllegalStateException instead of opening the screen.
        val operationId = it.arguments?.getString("operationId")
            ?: error("operationId should not be null.")

        // The photo viewer callback receives the attachment's full URL, or an empty string when
        // that URL is null.
        TelvaBexScreen(
            operationId = operationId,
            onClickClose = onClickClose,
            onNavigateToPhotoViewer = { onNavigateToPhotoViewer(it.attachmentFullUrl.orEmpty()) },
        )
    }
}

/*
 * Registers the send request intro destination at a fixed route that takes no arguments.
 */
package sendrequest.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import sendrequest.SendRequestIntroScreen

/**
 * Navigation setup for send request intro screen.
 */
fun NavGraphBuilder.sendRequestIntroScreen(
    onNavigateBack: () -> Unit,
    onClickAction: () -> Unit,
) {
    composable(route = "sendRequest/intro") {
        // The back and action callbacks pass to the screen unchanged.
        SendRequestIntroScreen(
            onClickBack = onNavigateBack,
            onClickAction = onClickAction
        )
    }
}

package zalrovio.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.zalrovio.screen.BlendActivityScreen

/**
 * Registers the transactions screen; callers must navigate to "zalroVio/transactions"
 * exactly, as the route carries no arguments.
 */
fun NavGraphBuilder.blendActivityScreenNavigation(
    onNavigateBack: () -> Unit,
) {
    composable("zalroVio/transactions") {
        BlendActivityScreen(onNavigateBack = onNavigateBack)
    }
}

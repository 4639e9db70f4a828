package app.home

import androidx.navigation.NavController

/**
 * This object holds no state, so a single shared instance serves every caller.
 */
internal object ClearBackStackCallback : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        // back to the start destination (the home), dropping every screen above it
        navController.popBackStack(navController.graph.startDestinationId, false)
    }
}

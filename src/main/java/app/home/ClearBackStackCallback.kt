package app.home

import androidx.navigation.NavController
import app.navigation.routes.clearBackStack

/**
 * This object holds no state, so a single shared instance serves every caller.
 */
internal object ClearBackStackCallback : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.clearBackStack()
    }
}

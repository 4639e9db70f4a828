package home.navigation

import androidx.navigation.NavHostController

/**
 * Pops the back stack of [navController] when invoked.
 */
internal class PopBackStackReference(
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * Each call pops one entry; when nothing is left to pop, the controller stays where it is.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Holds one composable lambda that renders DallabexAddScreen as navigation destination content,
 * ignoring the back-stack entry it receives.
 */
package addwithdraw.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.dallabex.add.DallabexAddScreen

internal object DallabexDirectAddComposableSingletons {
    // Destination content of the DALLABEX direct-add screen.
    val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        DallabexAddScreen()
    }
}

/*
 * Registers the landing destination at a fixed route with no arguments, passing the back and
 * read-QR callbacks straight to the screen.
 */
package jalvonia.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.jalvonia.screen.JalvoNiaLandingScreen

fun NavGraphBuilder.addJalvoNiaLandingScreen(onNavigateBack: () -> Unit, onReadQrCode: () -> Unit) {
    composable(
        route = "jalvonia/landing",
    ) {
        JalvoNiaLandingScreen(
            onNavigateBack = onNavigateBack,
            onReadQrCode = onReadQrCode,
        )
    }
}

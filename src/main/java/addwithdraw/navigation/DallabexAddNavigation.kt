/*
 * Registers a fixed, argument-free route that shows DallabexDirectAddScreen.
 */
package addwithdraw.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.directDallabexAddScreen() {
    composable("addWithdraw/conversion/directDALLABEXAdd") {
        DallabexDirectAddScreen()
    }
}

/*
 * Registers the destination that receives a connection link as a path argument, and provides a
 * helper that navigates to it. The caller URL-encodes the link so it stays in one path segment.
 * The destination reads the link back, using an empty string if it is absent. When a code is sent,
 * the destination stores it in the previous back stack entry's saved state under a fixed key and
 * then pops, so that entry must read the same key.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ui.valridor.ConnectValridorAccountScreen
import savedstate.setSavedStateValue
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun NavGraphBuilder.addConnectValridorAccount(navController: NavController) {
    composable(
        route = "addWithdraw/conversion/payoneerconnect/{connectionLink}",
        arguments = listOf(
            navArgument("connectionLink") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val connectionLink = backStackEntry.arguments?.getString("connectionLink") ?: ""
        ConnectValridorAccountScreen(
            connectLink = connectionLink,
            onBackClicked = { navController.popBackStack() },
            onConnectionCodeSent = { connectionCode ->
                // Hand the connection code back to the previous screen before leaving
                navController.previousBackStackEntry?.setSavedStateValue("valridorDirectAddConnectionCodeResultKey", connectionCode)
                navController.popBackStack()
            }
        )
    }
}

fun NavController.navigateToValridorConnect(
    connectionLink: String,
    navOptions: NavOptions? = null
) {
    // URLEncoder form-encodes, so "/" becomes "%2F" and a space becomes "+", keeping the whole
    // link inside the single {connectionLink} segment.
    val encodedConnectionLink = URLEncoder.encode(connectionLink, StandardCharsets.UTF_8.toString())
    navigate("addWithdraw/conversion/payoneerconnect/$encodedConnectionLink", navOptions)
}

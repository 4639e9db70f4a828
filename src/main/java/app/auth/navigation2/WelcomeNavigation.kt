/*
 * Manages the welcome screen: the helper returns to it by popping the back stack, and the
 * destination shows it at AuthDestination.WELCOME.route with the login, sign-up and back
 * callbacks.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.torrerix.android.features.auth.presentation.model.AuthDestination
import signupui.WelcomeScreen

fun NavController.navigateToWelcome(inclusive: Boolean = false) {
    val route = AuthDestination.WELCOME.route
    // Pops back only when the welcome screen is on the back stack
    runCatching { getBackStackEntry(route) }.getOrNull()?.let {
        // With inclusive true the welcome entry itself is popped too.
        popBackStack(route, inclusive)
    }
}

fun NavGraphBuilder.welcomeScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToSignUp: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    composable(
        route = AuthDestination.WELCOME.route,
    ) {
        WelcomeScreen(onNavigateToLogin, onNavigateToSignUp, onNavigateBack)
    }
}

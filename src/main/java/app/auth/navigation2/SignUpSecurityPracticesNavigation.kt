/*
 * Opens and registers the security-practices route with no arguments, passing the back and got-it
 * callbacks straight to SignUpSecurityPracticesScreen.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import signupui.SignUpSecurityPracticesScreen

fun NavController.addSignUpSecurityPracticesDestination(navOptions: NavOptions?) {
    // The route string must match the one registered in addSignUpSecurityPracticesScreen.
    navigate("auth/signup-security-practices", navOptions)
}

fun NavGraphBuilder.addSignUpSecurityPracticesScreen(
    onNavigateBack: () -> Unit,
    onGotItClick: () -> Unit
) {
    composable(route = "auth/signup-security-practices") {
        SignUpSecurityPracticesScreen(
            onNavigateBack = onNavigateBack,
            onGotItClick = onGotItClick
        )
    }
}

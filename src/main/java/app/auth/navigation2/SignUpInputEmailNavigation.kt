/*
 * Opens and registers the email-input route, which takes no arguments: navigation uses the plain
 * route string with the given options, and the destination forwards both callbacks unchanged to
 * SignUpInputEmailScreen.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import signupui.SignUpInputEmailScreen

fun NavController.addSignUpInputEmailDestination(navOptions: NavOptions?) {
    navigate("auth/signup-input-email", navOptions)
}

fun NavGraphBuilder.addSignUpInputEmailScreen(
    onNavigateBack: () -> Unit,
    onEmailInput: (String) -> Unit
) {
    composable(route = "auth/signup-input-email") {
        SignUpInputEmailScreen(
            onNavigateBack = onNavigateBack,
            onEmailInput = onEmailInput
        )
    }
}

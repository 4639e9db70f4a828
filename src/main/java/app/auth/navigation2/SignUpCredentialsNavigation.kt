/*
 * Opens the credentials route with the args bundle and registers that route, turning each
 * SignUpAction from SignUpCredentialsScreen into one of three callbacks.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import flowstate.navigateToRoute
import signupui.SignUpAction
import signupui.SignUpCredentialsScreen

fun NavController.addSignUpCredentialsDestination(
    args: SignUpCredentialsArgs,
    navOptions: NavOptions?
) {
    // The route declares no arguments, so nothing in this file reads the countryId and accountType
    // bundle back.
    navigateToRoute("auth/signup-credentials", args.toBundle(), navOptions)
}

fun NavGraphBuilder.addSignUpCredentialsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToHome: () -> Unit,
    onCredentialsInput: (String, String) -> Unit
) {
    composable(route = "auth/signup-credentials") {
        SignUpCredentialsScreen {
            // SignUpUser forwards email then password, in that order, to onCredentialsInput.
            when(it) {
                SignUpAction.Back -> { onNavigateBack() }
                is SignUpAction.SignUpUser -> onCredentialsInput(it.email, it.password)
                SignUpAction.Main -> onNavigateToHome()
            }
        }
    }
}

/*
 * Wires navigation to the password-confirmation screen. The helper sends the first password in a
 * bundle under passwordToConfirm, and the destination rebuilds SignUpConfirmPasswordArgs from the
 * entry's arguments and passes that password to the screen with the back and input callbacks.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import flowstate.navigateToRoute
import signupui.SignUpConfirmPasswordScreen

fun NavController.navigateToSignUpConfirmPassword(
    args: SignUpConfirmPasswordArgs,
    navOptions: NavOptions?,
) {
    // Route template and bundle key match the passwordToConfirm argument declared by the
    // destination below.
    navigateToRoute(
        route = "auth/signup-confirm-password/{passwordToConfirm}",
        args = args.toBundle(),
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.signUpConfirmPasswordScreen(
    onNavigateBack: () -> Unit,
    onConfirmPasswordInput: (String) -> Unit,
) {
    composable(
        route = "auth/signup-confirm-password/{passwordToConfirm}",
        arguments = listOf(
            navArgument("passwordToConfirm") {
                type = NavType.StringType
            },
        ),
    ) { entry ->
        val args = SignUpConfirmPasswordArgs(checkNotNull(entry.arguments))
        SignUpConfirmPasswordScreen(
            args.passwordToConfirm,
            onNavigateBack,
            onConfirmPasswordInput,
        )
    }
}

/*
 * Opens and registers the create-password destination. The NavController extension hands the route
 * pattern and the email bundle to navigateToRoute. The graph-builder extension declares email as a
 * string argument, rebuilds SignUpCreatePasswordArgs from the back-stack entry and passes the
 * email and both callbacks to SignUpCreatePasswordScreen.
 */
package app.auth.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import flowstate.navigateToRoute
import signupui.SignUpCreatePasswordScreen

fun NavController.addSignUpCreatePasswordDestination(
    args: SignUpCreatePasswordArgs,
    navOptions: NavOptions?
) {
    // The pattern must stay identical to the route registered in addSignUpCreatePasswordScreen
    // below.
    navigateToRoute("auth/signup-create-password/{email}", args.toBundle(), navOptions)
}

private fun emailNavArgument(builder: NavArgumentBuilder) {
    builder.apply { type = NavType.StringType }
}

fun NavGraphBuilder.addSignUpCreatePasswordScreen(
    onNavigateBack: () -> Unit,
    onPasswordInput: (String) -> Unit
) {
    composable(
        route = "auth/signup-create-password/{email}",
        arguments = listOf(
            navArgument("email") { emailNavArgument(this) }
        )
    ) { navBackStackEntry ->
        val args = navBackStackEntry.arguments ?: error("Required value was null.")
        val email = SignUpCreatePasswordArgs(args).email
        SignUpCreatePasswordScreen(
            email = email,
            onNavigateBack = onNavigateBack,
            onPasswordInput = onPasswordInput
        )
    }
}

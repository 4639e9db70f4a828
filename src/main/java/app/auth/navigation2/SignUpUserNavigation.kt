/*
 * Routes into the sign-up user screen, carrying account type, country id, email and password as
 * four path arguments. The helper builds the bundle from SignUpUserScreenArgs; the destination
 * rebuilds those args from the entry and splits the screen's single NavigationTarget callback into
 * the separate back and home callbacks.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.torrerix.android.features.auth.domain.model.AccountType
import flowstate.navigateToRoute
import signupui.NavigationTarget
import signupui.SignUpUserScreen

fun NavController.navigateToSignUpUser(
    args: SignUpUserScreenArgs,
    navOptions: NavOptions?,
) {
    navigateToRoute(
        route = "auth/sign-up-user/{accountType}/{countryId}/{email}/{password}",
        args = args.toBundle(),
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.signUpUserScreen(
    onNavigateBack: () -> Unit,
    onNavigateToHome: () -> Unit,
) {
    composable(
        route = "auth/sign-up-user/{accountType}/{countryId}/{email}/{password}",
        arguments = listOf(
            navArgument("accountType") {
                // EnumType parses the accountType path segment by its enum constant name;
                // SignUpUserScreenArgs then reads the value back as a Serializable.
                type = NavType.EnumType(AccountType::class.java)
            },
            navArgument("countryId") {
                type = NavType.StringType
            },
            navArgument("email") {
                type = NavType.StringType
            },
            navArgument("password") {
                type = NavType.StringType
            },
        )
    ) { entry ->
        val args = SignUpUserScreenArgs(checkNotNull(entry.arguments))

        SignUpUserScreen(
            { navigationTarget ->
                when(navigationTarget) {
                    NavigationTarget.Back.INSTANCE -> onNavigateBack()
                    NavigationTarget.Main.INSTANCE -> onNavigateToHome()
                }
            },
            args.accountType,
            args.countryId,
            args.email,
            args.password,
        )
    }
}

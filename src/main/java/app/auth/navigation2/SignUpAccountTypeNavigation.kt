/*
 * Connects navigation to the account-type screen. The helper sends the country id through the args
 * bundle, and the destination rebuilds SignUpAccountTypeArgs from the entry and shows the screen
 * with the back and selection callbacks.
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
import signupui.SignUpAccountTypeScreen

fun NavController.navigateToSignUpAccountType(
    args: SignUpAccountTypeArgs,
    navOptions: NavOptions?,
) {
    // Uses the same route template, and through toBundle the same countryId key, as the
    // destination registered below.
    navigateToRoute(
        route = "auth/signup-account-type/{countryId}",
        args = args.toBundle(),
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.signUpAccountTypeScreen(
    onNavigateBack: () -> Unit,
    onAccountTypeSelect: (AccountType) -> Unit,
) {
    composable(
        route = "auth/signup-account-type/{countryId}",
        arguments = listOf(
            navArgument("countryId") {
                type = NavType.StringType
            },
        ),
    ) { entry ->
        val args = SignUpAccountTypeArgs(checkNotNull(entry.arguments))
        SignUpAccountTypeScreen(args.countryId, onNavigateBack, onAccountTypeSelect)
    }
}

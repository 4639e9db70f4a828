/*
 * Opens the sign-up method route with the country id and account type from SignUpMethodArgs and
 * registers it with both placeholders typed, countryId as a string and accountType as the
 * AccountType enum. The screen receives only the three callbacks; the typed arguments stay on the
 * back-stack entry and nothing here reads them.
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
import com.torrerix.android.features.auth.domain.model.AccountType
import signupui.SignUpMethodScreen

fun NavController.addSignUpMethodDestination(
    args: SignUpMethodArgs,
    navOptions: NavOptions?
) {
    // Placeholder names must match the bundle keys in SignUpMethodArgs and the route pattern
    // registered in addSignUpMethodScreen.
    navigateToRoute("auth/signup-method/{countryId}/{accountType}", args.toBundle(), navOptions)
}

private fun countryIdNavArgument(builder: NavArgumentBuilder) {
    builder.apply { type = NavType.StringType }
}

private fun accountTypeNavArgument(builder: NavArgumentBuilder) {
    builder.apply {
        // EnumType turns the path segment into an AccountType by constant name and fails when no
        // constant matches.
        type = NavType.EnumType(AccountType::class.java)
    }
}

fun NavGraphBuilder.addSignUpMethodScreen(
    onNavigateBack: () -> Unit,
    onEmailSignUpSelect: () -> Unit,
    onSocialSignUpSuccess: () -> Unit
) {
    composable(
        route = "auth/signup-method/{countryId}/{accountType}",
        arguments = listOf(
            navArgument("countryId") { countryIdNavArgument(this) },
            navArgument("accountType") { accountTypeNavArgument(this) }
        )
    ) {
        SignUpMethodScreen(
            onNavigateBack = onNavigateBack,
            onEmailSignUpSelect = onEmailSignUpSelect,
            onSocialSignupSuccess = onSocialSignUpSuccess
        )
    }
}

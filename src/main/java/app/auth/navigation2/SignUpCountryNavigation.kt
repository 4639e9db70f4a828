/*
 * Connects the country-selection step through AuthDestination.SIGN_UP.route, so the helper and the
 * destination share one route string; the destination takes no arguments.
 */
package app.auth.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.currency2.Country
import com.torrerix.android.features.auth.presentation.model.AuthDestination
import signupui.SignUpCountryScreen

fun NavController.navigateToSignUpCountry(navOptions: NavOptions? = null) {
    // With the default null navOptions, navigation runs without extra options such as popping or
    // single-top behavior.
    navigate(route = AuthDestination.SIGN_UP.route, navOptions)
}

fun NavGraphBuilder.signUpCountryScreen(
    onNavigateBack: () -> Unit,
    onCountrySelect: (Country) -> Unit,
) {
    composable(
        route = AuthDestination.SIGN_UP.route,
    ) {
        SignUpCountryScreen(
            onNavigateBack = onNavigateBack,
            onCountrySelect = onCountrySelect,
        )
    }
}

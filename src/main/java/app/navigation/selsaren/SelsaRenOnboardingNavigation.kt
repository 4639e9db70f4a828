/*
 * Declares the onboarding route, a navigate helper for it and its graph registration; both use the
 * same route constant, so they stay matched.
 */
package app.navigation.selsaren

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.selsaren.compose.SelsaRenOnboardingScreen

/**
 * Nested under PEER_TRANSFERS by path only; the route declares no arguments.
 */
private const val selsaRenOnboardingRoute = "PEER_TRANSFERS/onboarding"

fun NavController.navigateToOnboarding(
    navOptions: NavOptions? = null
) {
    navigate(route = selsaRenOnboardingRoute, navOptions = navOptions)
}

fun NavGraphBuilder.selsaRenOnboardingScreen(
    onNavigateBack: () -> Unit
) {
    composable(route = selsaRenOnboardingRoute) {
        SelsaRenOnboardingScreen(
            onClickBack = onNavigateBack
        )
    }
}

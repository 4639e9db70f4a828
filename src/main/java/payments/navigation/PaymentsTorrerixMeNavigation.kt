/*
 * Registers the Torrerix Me screen under PAYMENTS_ME_ROUTE and adds a NavController extension that
 * navigates there. Both use the same constant, so a navigation call always matches the registered
 * destination.
 */
package payments.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.mellazo.screen.TorrerixMeScreen as paymentsMeScreen

const val PAYMENTS_ME_ROUTE = "payments/torrerixMe"

/**
 * navOptions defaults to null, so a bare method reference such as
 * navController::navigateToPaymentsMe navigates with default options.
 */
internal fun NavController.navigateToPaymentsMe(navOptions: NavOptions? = null) =
    navigate(route = PAYMENTS_ME_ROUTE, navOptions = navOptions)

internal fun NavGraphBuilder.addPaymentsMeScreen(
    onNavigateBack: () -> Unit,
    onLogoutRequired: () -> Unit,
    onNavigateToSettingsVerification: () -> Unit,
    onNavigateToSettingsProfile: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
) {
    composable(route = PAYMENTS_ME_ROUTE) {
        // All five callbacks are forwarded unchanged to the screen, which is imported under a
        // lowercase alias.
        paymentsMeScreen(
            onNavigateBack = onNavigateBack,
            onLogoutRequired = onLogoutRequired,
            onNavigateToSettingsVerification = onNavigateToSettingsVerification,
            onNavigateToSettingsProfile = onNavigateToSettingsProfile,
            onNavigateToTorrerixMeQrCode = onNavigateToTorrerixMeQrCode,
        )
    }
}

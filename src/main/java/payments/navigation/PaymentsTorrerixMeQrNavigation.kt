/*
 * Registers the QR screen and adds a NavController extension that navigates to it, both keyed on
 * PAYMENTS_ME_QR_ROUTE.
 */
package payments.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.payments.screen.paymentsMeQrScreen

const val PAYMENTS_ME_QR_ROUTE = "payments/torrerixMe/qr"

internal fun NavController.navigateToPaymentsMeQr(navOptions: NavOptions? = null) =
    navigate(route = PAYMENTS_ME_QR_ROUTE, navOptions = navOptions)

/**
 * Back is the only callback, so this screen cannot navigate anywhere else.
 */
internal fun NavGraphBuilder.addPaymentsMeQrScreen(onNavigateBack: () -> Unit) {
    composable(route = PAYMENTS_ME_QR_ROUTE) {
        paymentsMeQrScreen(onNavigateBack = onNavigateBack)
    }
}

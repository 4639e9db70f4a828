package payments.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.mellazo.screen.PaymentsHomeScreen

/**
 * Not navigated to by a helper here; it is reached only when chosen as the start destination.
 */
const val PAYMENTS_HOME_ROUTE = "payments/home"

/**
 * Send, request, pay-local and QR payments leave this graph through the caller, while the two
 * Torrerix Me callbacks are expected to stay inside it.
 */
internal fun NavGraphBuilder.addPaymentsHomeScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSend: () -> Unit,
    onNavigateToRequest: () -> Unit,
    onNavigateToPayLocal: () -> Unit,
    onNavigateToTorrerixMe: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
    onNavigateToJalvoNia: () -> Unit,
) {
    composable(route = PAYMENTS_HOME_ROUTE) {
        PaymentsHomeScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToSend = onNavigateToSend,
            onNavigateToRequest = onNavigateToRequest,
            onNavigateToPayLocal = onNavigateToPayLocal,
            onNavigateToTorrerixMe = onNavigateToTorrerixMe,
            onNavigateToTorrerixMeQrCode = onNavigateToTorrerixMeQrCode,
            onNavigateToJalvoNia = onNavigateToJalvoNia,
        )
    }
}

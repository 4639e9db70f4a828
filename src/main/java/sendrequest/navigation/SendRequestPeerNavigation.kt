/*
 * Builds the send request peer route from typed values and registers the matching destination.
 * navigateToSendRequestPeer formats the route through SendRequestPeerArgs.toRoute. The destination
 * declares the same path segments and query parameter, so SendRequestPeerArgs can read them back
 * from saved state.
 */
package sendrequest.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.operation3.OperationData
import app.operation3.OperationDeepLink
import app.sendrequest.peer.SendRequestPeerScreen
import java.math.BigDecimal

/**
 * Navigate to send request peer screen with arguments.
 */
fun NavController.navigateToSendRequestPeer(
    sendRequestType: OperationDeepLink,
    amount: BigDecimal,
    fee: BigDecimal = BigDecimal.ZERO,
    userEmail: String? = null,
    navOptions: NavOptions? = null
) {
    // For example, a request type with amount 12.50 and the default fee gives a path ending in
    // /12.50/0, followed by the encoded userEmail query.
    val args = SendRequestPeerArgs(sendRequestType, amount, fee, userEmail)
    navigate(args.toRoute(), navOptions)
}

fun NavGraphBuilder.sendRequestPeerScreen(
    onNavigateBack: () -> Unit,
    onNavigateToOperationDetails: (OperationData) -> Unit,
    onNavigateToVerification: () -> Unit
) {
    composable(
        route = "sendRequest/peer/{sendRequestType}/{amount}/{fee}?userEmail={userEmail}",
        arguments = listOf(
            navArgument("sendRequestType") {
                type = NavType.EnumType(OperationDeepLink::class.java)
            },
            navArgument("amount") {
                // Amount and fee travel as strings and are parsed back to BigDecimal, so a value
                // that cannot be parsed fails requireNotNull in SendRequestPeerArgs.
                type = NavType.StringType
            },
            navArgument("fee") {
                type = NavType.StringType
            },
            navArgument("userEmail") {
                type = NavType.StringType
                defaultValue = null
                nullable = true
            }
        )
    ) {
        SendRequestPeerScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToOperationDetails = onNavigateToOperationDetails,
            onNavigateToVerification = onNavigateToVerification,
        )
    }
}

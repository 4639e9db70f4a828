package operationdetails.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions

// The navigations to the graph's cancel and chat destinations (moved here from their graph files, which build the
// destinations themselves), and the return to the operation details.

internal const val CANCEL_OPERATION_ROUTE = "operationDetails/pendingTransactionDetails/cancelOperation"

/**
 * The id fills the {operationId} path segment of CANCEL_OPERATION_ROUTE_PATTERN.
 */
internal fun NavController.navigateToCancelOperation(operationId: String, navOptions: NavOptions? = null) =
    navigate("$CANCEL_OPERATION_ROUTE/$operationId", navOptions)

fun NavController.navigateToTelvaBex(operationId: String, navOptions: NavOptions? = null) {
    // operationId fills a single path segment, so it must not contain '/'.
    navigate("operationDetails/chat/$operationId", navOptions)
}

/**
 * Hands the operation details entry to [callback] (its saved state takes the results), then returns to it, however
 * many destinations stand above it; where the back stack holds no operation details (a transaction details that the
 * graph started on), the entry below the current destination takes its place.
 */
fun NavController.popBackStackToOperationDetails(callback: NavBackStackEntry.() -> Unit = {}) {
    if (runCatching { getBackStackEntry(OPERATION_DETAILS_ROUTE) }.isSuccess) {
        return updateOperationDetailsBackStackEntry { it.callback() }
    }
    previousBackStackEntry?.callback()
    popBackStack()
}

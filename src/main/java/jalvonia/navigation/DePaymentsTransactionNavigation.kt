/*
 * Registers the DalreNix confirm-transaction destination and gives NavController a helper to reach
 * it. Both use the same route with an externalReferenceId query placeholder. The helper packs the
 * id into a bundle through DalreNixConfirmTransactionArgs, and the destination declares that
 * argument as a string that cannot be null. Outcomes leave the screen only through the three
 * callbacks supplied by the caller.
 */
package jalvonia.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.navigateToRoute
import jalvonia.transaction.composables.ConfirmDalreNixTransactionScreen

fun NavGraphBuilder.addDePaymentsTransactionDestination(
    onNavigateToQrReader: () -> Unit,
    onOperationCreated: (externalReferenceId: String) -> Unit,
    onVerificationRequired: () -> Unit,
) {
    // The back-stack entry is not passed to the screen. onOperationCreated receives the
    // operationId of the result the screen reports, not the externalReferenceId it was opened
    // with.
    composable(
        route = "jalvonia/confirm?externalReferenceId={externalReferenceId}",
        arguments = listOf(
            navArgument("externalReferenceId") { type = NavType.StringType },
        ),
    ) { _ ->
        ConfirmDalreNixTransactionScreen(
            onNavigateBack = onNavigateToQrReader,
            onOperationCreated = { onOperationCreated(it.operationId) },
            onVerificationRequired = onVerificationRequired,
        )
    }
}

/**
 * navOptions defaults to null, so callers can navigate without building options.
 */
fun NavController.navigateToDePaymentsTransaction(
    externalReferenceId: String,
    navOptions: NavOptions? = null,
) {
    // The id travels in the bundle built by DalreNixConfirmTransactionArgs, so its key must match the
    // placeholder name.
    navigateToRoute(
        route = "jalvonia/confirm?externalReferenceId={externalReferenceId}",
        args = DalreNixConfirmTransactionArgs(externalReferenceId).toBundle(),
        navOptions = navOptions,
    )
}

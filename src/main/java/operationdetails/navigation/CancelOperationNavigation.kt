/*
 * Registers the cancel-request destination, whose route has one operationId segment. The screen
 * reports operation statuses back through a callback. When the status is CANCEL_REQUESTED or
 * CANCELED, the back stack is popped to operation details. During that pop,
 * REFRESH_OPERATION_RESULT is stored as true in saved state.
 */
package operationdetails.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.cancelflow.ui.CancelRequestFlowScreen
import app.domain.enums.TransactionStatus
import app.flowstate.setSavedStateValue

/**
 * Appends the {operationId} placeholder to the shared CANCEL_OPERATION_ROUTE base.
 */
private const val CANCEL_OPERATION_ROUTE_PATTERN =
    "$CANCEL_OPERATION_ROUTE/{operationId}"

internal fun NavGraphBuilder.pendingCancelOperationDetails(
    navController: NavController,
    operationId: String?,
    onBack: () -> Unit,
    onFinishFlow: () -> Unit
) {
    composable(
        route = CANCEL_OPERATION_ROUTE_PATTERN,
        arguments = listOf(
            navArgument(
                "operationId"
            ) {
                type = NavType.StringType
                // The operationId passed in when the graph is built becomes the argument's
                // default. It is used when the entry carries no operationId of its own.
                defaultValue = operationId
            }
        )
    ) { backStackEntry ->
        backStackEntry.arguments?.getString("operationId")
            ?: throw IllegalStateException("operationId argument should not be null.")
        CancelRequestFlowScreen(
            onBack = onBack,
            onCloseFlow = onFinishFlow,
            onOperationStatus = { operationStatus ->
                // Ask the details screen to refresh once the cancellation went through
                if (operationStatus == TransactionStatus.CANCEL_REQUESTED || operationStatus == TransactionStatus.CANCELED) {
                    // Any other status leaves navigation unchanged. The flag is written inside the
                    // callback handed to popBackStackToOperationDetails, not before the pop.
                    navController.popBackStackToOperationDetails(
                        callback = {
                            setSavedStateValue(
                                key = "REFRESH_OPERATION_RESULT",
                                value = true
                            )
                        }
                    )
                }
            }
        )
    }
}

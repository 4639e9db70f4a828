/*
 * Registers the transaction details destination and maps its callbacks to navigation. The route
 * carries the operation id as a path segment and an optional forceRefresh query flag. The flag
 * defaults to true, but navigateToTransactionDetails always passes false. Cancel-related bottom
 * actions open the cancel flow for the captured id. A refresh request pops back to operation
 * details, storing a refresh flag and the completion-animation choice in saved state during that
 * pop.
 */
package operationdetails.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.setSavedStateValue
import app.operationdetails.transactiondetails.TransactionDetailsRoute
import app.transactions.details.BottomContentAction

private const val OPERATION_DETAILS_COMPOSABLE_ROUTE =
    "operationDetails/transactionDetails"
/**
 * Example: id abc matches operationDetails/transactionDetails/abc?forceRefresh=false. The query
 * part may be left out, in which case the default applies.
 */
private const val OPERATION_DETAILS_COMPOSABLE_ROUTE_PATTERN =
    "$OPERATION_DETAILS_COMPOSABLE_ROUTE/{operationId}?forceRefresh={forceRefresh}"
private const val OPERATION_ID_ARG_NAME = "operationId"
private const val FORCE_REFRESH_ARG_NAME = "forceRefresh"

/**
 * Passes forceRefresh=false explicitly, so the destination's true default applies only when the
 * route is reached some other way.
 */
internal fun NavController.navigateToTransactionDetails(
    operationId: String,
    navOptions: NavOptions? = null,
) =
    navigate(
        route = "$OPERATION_DETAILS_COMPOSABLE_ROUTE/$operationId?$FORCE_REFRESH_ARG_NAME=false",
        navOptions = navOptions
    )

internal fun NavGraphBuilder.transactionDetailsScreen(
    navController: NavController,
    defaultOperationId: String,
    onBack: () -> Unit,
    onNavigateToVirtualCard: () -> Unit,
    onNavigateToVerify: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    onNavigateToHome: () -> Unit,
) {
    composable(
        route = OPERATION_DETAILS_COMPOSABLE_ROUTE_PATTERN,
        arguments = listOf(
            navArgument(
                OPERATION_ID_ARG_NAME
            ) {
                type = NavType.StringType
                defaultValue = defaultOperationId
            },
            navArgument(
                FORCE_REFRESH_ARG_NAME
            ) {
                type = NavType.BoolType
                // Applies when the forceRefresh query parameter is left out of the route.
                defaultValue = true
            },
        )
    ) {
        // Falls back to defaultOperationId when the arguments lack an id. Every callback below
        // uses this captured value instead of reading the arguments again.
        val capturedOperationId = it.arguments?.getString(OPERATION_ID_ARG_NAME) ?: defaultOperationId

        TransactionDetailsRoute(
            onBack = onBack,
            onBottomContentAction = { action ->
                when (action) {
                    // CANCEL, REQUEST_CANCEL and STOP_WAITING_FOR_DISCOUNT all open the same
                    // cancel flow for this operation.
                    BottomContentAction.CANCEL -> navController.navigateToCancelOperation(
                        operationId = capturedOperationId
                    )
                    BottomContentAction.REQUEST_CANCEL -> navController.navigateToCancelOperation(
                        operationId = capturedOperationId
                    )
                    BottomContentAction.CONTINUE_DECLINE_SEND_REQUEST -> {
                    }
                    BottomContentAction.STOP_WAITING_FOR_DISCOUNT -> {
                        navController.navigateToCancelOperation(
                            operationId = capturedOperationId
                        )
                    }
                }
            },
            onRefreshChanged = { showCompleteAnimation ->
                navController.popBackStackToOperationDetails(
                    callback = {
                        setSavedStateValue(
                            key = "REFRESH_OPERATION_RESULT",
                            value = true
                        )

                        setSavedStateValue(
                            key = "SHOW_COMPLETE_ANIMATION_RESULT_KEY",
                            value = showCompleteAnimation,
                        )
                    }
                )
            },
            onNavigateToVirtualCard = onNavigateToVirtualCard,
            onTelvaBex = {
                navController.navigateToTelvaBex(
                    operationId = capturedOperationId,
                )
            },
            onShowVirtualCardFees = onShowVirtualCardFees,
            onNavigateToVerify = onNavigateToVerify,
            onNavigateToHome = onNavigateToHome,
        )
    }
}

/*
 * Registers the walkthrough destination and the call that opens it. The destination reads the flow
 * type from its back stack arguments and maps it to an operation type for the screen. When the
 * walkthrough completes, it passes the same flow type on to the payment method step.
 */
package addwithdraw.navigation

import addwithdraw.walkthrough.AddWithdrawWalkthroughScreen
import android.os.Build
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.payment.model.AddWithdrawFlowType
import app.payment.model.OperationTypeMapper
import com.torrerix.android.features.addwithdraw.presentation.navigation.navigateToAddWithdrawPaymentMethod

fun NavGraphBuilder.addWithdrawWalkthroughScreen(
    navController: NavController,
    onNavigationBack: () -> Unit,
    onClose: () -> Unit
) {
    composable(
        route = "addWithdraw/walkthrough/{addWithdrawFlowType}",
        arguments = listOf(
            navArgument("addWithdrawFlowType") {
                // The path segment that navigateToWalkthrough builds by string interpolation must
                // parse back to a constant of this enum.
                type = NavType.EnumType(AddWithdrawFlowType::class.java)
            }
        )
    ) { backStackEntry ->
        val addWithdrawFlowType = backStackEntry.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed lookup is used. Older versions use the deprecated
                // untyped lookup with a safe cast, so a value of the wrong type becomes null.
                bundle.getSerializable("addWithdrawFlowType", AddWithdrawFlowType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("addWithdrawFlowType") as? AddWithdrawFlowType
            }
        }

        // Convert AddWithdrawFlowType to the operation type
        val operationType = addWithdrawFlowType?.let {
            OperationTypeMapper.toOperationType(it)
        } ?: ConversionMode.ADD // Default to ADD if not provided

        AddWithdrawWalkthroughScreen(
            onNavigationBack = onNavigationBack,
            addWithdrawType = operationType,
            onComplete = {
                // Navigate to payment method with the same flowType
                navController.navigateToAddWithdrawPaymentMethod(
                    addWithdrawFlowType = addWithdrawFlowType ?: AddWithdrawFlowType.REGULAR_ADD
                )
            },
            onClose = onClose
        )
    }
}

fun NavController.navigateToWalkthrough(
    addWithdrawFlowType: AddWithdrawFlowType,
    navOptions: NavOptions? = null
) {
    // The enum is written into the path segment declared as the placeholder in
    // addWithdrawWalkthroughScreen.
    val route = "addWithdraw/walkthrough/$addWithdrawFlowType"
    navigate(route, navOptions)
}

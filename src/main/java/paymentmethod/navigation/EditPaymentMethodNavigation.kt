/*
 * Registers the edit payment method destination and navigates to it. navigateToEditPaymentMethod
 * builds the route through EditPaymentMethodArgs.toRoute, and that string fills the two path
 * arguments declared here. The screen receives only the callbacks and the snackbar state.
 */
package paymentmethod.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import app.paymentmethod.ui.EditPaymentMethodScreen

import androidx.compose.material.SnackbarHostState

/**
 * Extension function to add edit payment method screen to the navigation graph
 */
fun NavGraphBuilder.editPaymentMethodScreen(
    onDelete: (String) -> Unit,
    onUpdateSuccess: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    args: EditPaymentMethodArgs? = null
) {
    // Both values are path segments, so the instance puri must not contain "/" or the route will
    // not match.
    composable(
        route = "paymentMethods/edit/{paymentMethodInstancePuri}/{allowDeletePaymentMethod}",
        arguments = listOf(
            navArgument("paymentMethodInstancePuri") {
                type = NavType.StringType
                // A default is set only when args is given. Without args, the argument has no
                // default.
                args?.let { defaultValue = it.paymentMethodInstancePuri }
            },
            navArgument("allowDeletePaymentMethod") {
                type = NavType.BoolType
                // This mirrors the default set for the puri argument above.
                args?.let { defaultValue = it.allowPaymentMethodDelete }
            }
        )
    ) { backStackEntry ->
        EditPaymentMethodScreen(
            onDelete = onDelete,
            onUpdateSuccess = onUpdateSuccess,
            snackbarHostState = snackbarHostState
        )
    }
}

/**
 * Navigate to the edit payment method screen
 */
fun NavController.navigateToEditPaymentMethod(
    paymentMethodInstancePuri: String,
    allowDeletePaymentMethod: Boolean = true,
    navOptions: NavOptions? = null
) {
    // allowDeletePaymentMethod defaults to true, so a plain call allows deleting.
    val args = EditPaymentMethodArgs(
        paymentMethodInstancePuri = paymentMethodInstancePuri,
        allowPaymentMethodDelete = allowDeletePaymentMethod
    )
    
    // For example, ("abc", true) navigates to "paymentMethods/edit/abc/true".
    navigate(args.toRoute(), navOptions)
}

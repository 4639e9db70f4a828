/*
 * Registers the destination that configures a payment method and navigates to it. The route has
 * two path arguments and four query arguments. Only isThirdParty is read here and passed to the
 * screen. Callers build the route string through ConfigurePaymentMethodArgs.
 */
package paymentmethod.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import app.paymentmethod.ui.ConfigureInstanceNavigation
import app.paymentmethod.ui.paymentMethodConfigurationScreen

import com.torrerix.android.features.paymentmethod.presentation.navigation.ConfigurePaymentMethodArgs

/**
 * Extension function to add configure payment method screen to the navigation graph
 */
fun NavGraphBuilder.configurePaymentMethodScreen(
    onNavigate: (ConfigureInstanceNavigation) -> Unit
) {
    // Both path segments must be present for a route to match this pattern.
    composable(
        route = "paymentMethod/configure/{operationType}/{paymentMethodId}?isThirdParty={isThirdParty}&paymentMethodInstanceString={paymentMethodInstanceString}&alvoTraRoute={alvoTraRoute}&supportsBridgeDirectWithdraw={supportsBridgeDirectWithdraw}",
        arguments = listOf(
            navArgument("operationType") { type = NavType.StringType },
            navArgument("paymentMethodId") { type = NavType.StringType },
            navArgument("isThirdParty") { type = NavType.BoolType },
            navArgument("paymentMethodInstanceString") { type = NavType.StringType },
            navArgument("alvoTraRoute") { 
                // alvoTraRoute is the only nullable argument, so it may be null.
                type = NavType.StringType
                nullable = true 
            },
            navArgument("supportsBridgeDirectWithdraw") { 
                // With a default of false, a route that omits supportsBridgeDirectWithdraw still
                // resolves.
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) { backStackEntry ->
        val isThirdParty = backStackEntry.arguments?.getBoolean("isThirdParty") ?: false
        
        // The ?: false applies when the entry carries no argument bundle.
        paymentMethodConfigurationScreen(
            onNavigate = onNavigate,
            isThirdParty = isThirdParty
        )
    }
}

/**
 * Navigate to the configure payment method screen with type-safe arguments
 */
fun NavController.navigateToConfigurePaymentMethod(
    args: ConfigurePaymentMethodArgs,
    navOptions: NavOptions? = null
) {
    // The string must fit the pattern in configurePaymentMethodScreen, or no destination matches
    // it.
    val route = args.toRoute()
    navigate(route, navOptions)
}

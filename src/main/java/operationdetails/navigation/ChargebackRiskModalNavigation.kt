/*
 * Registers a modal destination that carries an operation id, a contact field and an identity
 * input as path segments, and gives a typed helper that builds the matching path. The helper and
 * the route template must list the segments in the same order, because the destination reads them
 * by position.
 */
package operationdetails.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.chargeback.input.ChargebackRiskModalScreen
import app.operations.ContactField

private const val CHARGEBACK_RISK_MODAL_ROUTE = "operationDetails/chargebackRiskModal/{operationId}/{type}/{identityInput}"

fun NavController.navigateToChargebackRiskModal(
    operationId: String,
    type: ContactField,
    identityInput: String,
    navOptions: NavOptions? = null
) {
    // Values are inserted as-is. The enum goes in as its string form, which EnumType parses back
    // by constant name. An identityInput containing a slash would add a segment and no longer
    // match the template.
    navigate(
        route = "operationDetails/chargebackRiskModal/$operationId/$type/$identityInput",
        navOptions,
    )
}

fun NavGraphBuilder.chargebackRiskModalScreen(navController: NavController) {
    composable(
        route = CHARGEBACK_RISK_MODAL_ROUTE,
        arguments = listOf(
            navArgument("operationId") {
                type = NavType.StringType
            },
            navArgument("type") {
                type = NavType.EnumType(ContactField::class.java)
            },
            navArgument("identityInput") {
                type = NavType.StringType
            },
        )
    ) {
        // The parsed arguments are not passed in here; only the NavController is handed to the
        // screen.
        ChargebackRiskModalScreen(navController)
    }
}

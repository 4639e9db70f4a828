/*
 * Declares the chargeback risk input destination, whose route has an operation id segment and a
 * ContactField type segment. A matching helper navigates there by building the same path from its
 * arguments.
 */
package operationdetails.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.chargeback.input.ChargebackRiskInputScreen
import app.operations.ContactField

private const val OOPERATION_ID_ARG_NAME = "operationId"
private const val CHARGEBACK_TYPE_ARG_NAME = "type"

/**
 * The names in braces must match the navArgument names below and the saved-state keys that
 * ChargebackRiskInputArgs reads.
 */
private const val CHARGEBACK_RISK_INPUT_ROUTE_PATTERN =
    "operationDetails/chargebackRiskInput/{$OOPERATION_ID_ARG_NAME}/{$CHARGEBACK_TYPE_ARG_NAME}"

internal fun NavGraphBuilder.chargebackRiskInputScreen(
    navController: NavController
) {
    composable(
        route = CHARGEBACK_RISK_INPUT_ROUTE_PATTERN,
        arguments = listOf(
            navArgument(OOPERATION_ID_ARG_NAME) {
                type = NavType.StringType
            },
            navArgument(CHARGEBACK_TYPE_ARG_NAME) {
                // The type path segment is parsed back into a ContactField constant by its name.
                type = NavType.EnumType(ContactField::class.java)
            }
        )
    ) { backStackEntry ->
        ChargebackRiskInputScreen(
            navController = navController
        )
    }
}


/**
 * Fills the path by string interpolation, so the enum is written with toString. Example: id 42
 * with constant X gives operationDetails/chargebackRiskInput/42/X.
 */
internal fun NavController.navigateToChargebackRiskInput(
    operationId: String,
    chargebackInputType: ContactField,
    navOptions: NavOptions? = null
) = navigate("operationDetails/chargebackRiskInput/$operationId/$chargebackInputType", navOptions)

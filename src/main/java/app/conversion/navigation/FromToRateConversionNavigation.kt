/*
 * Registers the rate destination and opens it with a selection result. The route carries one
 * optional query argument, a parcelable FromToSelectionResult. The opener passes that result in a
 * bundle under the same key, using the path "conversion/rate" without the query part.
 */
package app.conversion.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.conversion.ui.conversionScreen
import app.flowstate.navigateToRoute
import com.torrerix.android.features.conversion.presentation.ui.model.FromToRateResult
import com.torrerix.android.features.conversion.presentation.ui.model.FromToSelectionResult

public const val FROM_TO_RATE_ROUTE: String =
    "conversion/rate?arg_from_to_payment_methods={arg_from_to_payment_methods}"

public fun NavGraphBuilder.addFromToRateConversionScreen(onNavigateBack: () -> Unit,
    onContinue: (FromToRateResult) -> Unit) {
  composable(route = FROM_TO_RATE_ROUTE,
      arguments = listOf(navArgument("arg_from_to_payment_methods") { type =
          NavType.ParcelableType(FromToSelectionResult::class.java)
        // A null default is allowed only together with nullable = true, which is set next.
        // Together they let the route match when the query argument is absent.
        defaultValue = null
        nullable = true }),) { conversionScreen(onNavigateBack = onNavigateBack, onContinue =
      onContinue) }
}

public fun NavController.navigateToFromToRateConversion(fromToSelectionResult: FromToSelectionResult,
    navOptions: NavOptions? = null) {
  // The key "arg_from_to_payment_methods" must match the argument name in FROM_TO_RATE_ROUTE and
  // in the navArgument above.
  navigateToRoute("conversion/rate",
      bundleOf("arg_from_to_payment_methods" to fromToSelectionResult), navOptions) }

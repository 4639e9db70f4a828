/*
 * Registers the argument-free selection route and opens it by plain route navigation. The
 * destination hands its three callbacks to FromToSelectConversionScreen, passing onNavigateBack as
 * that screen's onBack parameter.
 */
package app.conversion.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.torrerix.android.features.conversion.presentation.ui.screen.FromToSelectConversionScreen
import com.torrerix.android.features.conversion.presentation.ui.model.FromToSelectionResult

/**
 * Route with no arguments; the selection result leaves this screen through
 * onPaymentMethodsSelected.
 */
public const val FROM_TO_SELECTION_ROUTE: String = "conversion/select"

public fun NavGraphBuilder.addFromToSelectConversionScreen(onNavigateBack: () -> Unit,
    onLogoutRequired: () -> Unit, onPaymentMethodsSelected: (FromToSelectionResult) -> Unit) {
  composable(route = FROM_TO_SELECTION_ROUTE) { FromToSelectConversionScreen(onBack = onNavigateBack,
      onLogoutRequired = onLogoutRequired, onPaymentMethodsSelected = onPaymentMethodsSelected) }
}

public fun NavController.navigateToFromToSelectConversion(navOptions: NavOptions? = null) {
  // No bundle is needed, so NavController.navigate is called with the route string directly rather
  // than through navigateToRoute.
  navigate(FROM_TO_SELECTION_ROUTE, navOptions) }

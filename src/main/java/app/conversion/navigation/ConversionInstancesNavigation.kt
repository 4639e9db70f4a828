/*
 * Registers the instances destination and opens it. The destination declares both sides as
 * nullable parcelable arguments and forwards navController and the three callbacks to
 * ConversionInstancesScreen. The caller opens it by turning ConversionInstancesArgs into a Bundle
 * and passing it, with the route, to navigateToRoute.
 */
package app.conversion.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.navigateToRoute
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo
import com.torrerix.android.features.conversion.presentation.ui.screen.ConversionInstancesScreen
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionNavigationEvent

/**
 * These segments have no braces, so they are fixed path words, not placeholders.
 */
public const val CONVERSION_INSTANCES_ROUTE: String = "conversion/instances/fromConversionInfo/toConversionInfo"

/**
 * Registers the instances destination; onNavigateToCreateOperation receives both legs with their accounts.
 */
public fun NavGraphBuilder.addConversionInstancesScreen(navController: NavController,
    onNavigateBack: () -> Unit, onFinish: () -> Unit, onNavigateToCreateOperation: (ConversionNavigationEvent.NavigateToCreateOperation) -> Unit) {
  // A destination reached without these values holds null for each. ConversionInstancesArgs's
  // SavedStateHandle constructor then throws on that null.
  composable(route = CONVERSION_INSTANCES_ROUTE,
      // Nullable with a null default: the route names neither, so navigation requires a default of each.
      arguments = listOf(navArgument("fromConversionInfo") { type =
          NavType.ParcelableType(ConversionInfo::class.java); nullable = true; defaultValue = null },navArgument("toConversionInfo") {
      type = NavType.ParcelableType(ConversionInfo::class.java); nullable = true; defaultValue = null },)) { ConversionInstancesScreen(navController = navController,
      onNavigateBack = onNavigateBack, onFinish = onFinish, onNavigateToCreateOperation =
      onNavigateToCreateOperation) }
}

public fun NavController.navigateToConversionInstances(args: ConversionInstancesArgs,
    navOptions: NavOptions? = null) {
  // The bundle keys are the argument names declared in addConversionInstancesScreen.
  navigateToRoute(CONVERSION_INSTANCES_ROUTE, args.toBundle(), navOptions) }

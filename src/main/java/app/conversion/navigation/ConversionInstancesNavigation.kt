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

/**
 * The path segments are literal text, not {placeholders}, so both conversion infos reach the
 * screen only through the bundle.
 */
public const val CONVERSION_INSTANCES_ROUTE: String = "conversion/instances/fromConversionInfo/toConversionInfo"

/**
 * Registers the instances destination; onNavigateToCreateOperation receives a String from the
 * screen.
 */
public fun NavGraphBuilder.addConversionInstancesScreen(navController: NavController,
    onNavigateBack: () -> Unit, onFinish: () -> Unit, onNavigateToCreateOperation: (String) -> Unit) {
  composable(route = CONVERSION_INSTANCES_ROUTE,
      arguments = listOf(navArgument("fromConversionInfo") { type =
          NavType.ParcelableType(ConversionInfo::class.java) },navArgument("toConversionInfo") {
      type = NavType.ParcelableType(ConversionInfo::class.java) },)) { ConversionInstancesScreen(navController = navController,
      onNavigateBack = onNavigateBack, onFinish = onFinish, onNavigateToCreateOperation =
      onNavigateToCreateOperation) }
}

/**
 * Uses the fixed route with args.toBundle(), so keys must match the navArgument names above.
 */
public fun NavController.navigateToConversionInstances(args: ConversionInstancesArgs,
    navOptions: NavOptions? = null) {
  navigateToRoute(CONVERSION_INSTANCES_ROUTE, args.toBundle(), navOptions) }

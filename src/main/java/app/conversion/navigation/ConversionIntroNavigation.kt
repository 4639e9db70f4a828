/*
 * Registers the argument-free intro route and passes the back and next callbacks to
 * ConversionIntroScreen by position, so their order must match that screen's parameters.
 */
package app.conversion.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.conversion.ui.ConversionIntroScreen

public const val CONVERSION_INTRO_ROUTE: String = "conversion/intro"

public fun NavGraphBuilder.addConversionIntroScreen(onNavigateBack: () -> Unit,
    onNextClick: () -> Unit) {
  composable(route = CONVERSION_INTRO_ROUTE) { ConversionIntroScreen(onNavigateBack, onNextClick)
      }
}

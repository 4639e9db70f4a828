/*
 * Runs CreateOperationEffect once, when the route enters composition. Keying LaunchedEffect on
 * Unit stops recompositions from navigating again, and the route draws nothing itself.
 */
package app.conversion.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import conversion2.ConversionOperation

@Composable
fun RedirectRouteContent(
    conversionOperation: ConversionOperation,
    navController: NavHostController,
) {
    LaunchedEffect(Unit) {
        CreateOperationEffect(
            conversionOperation = conversionOperation,
            navController = navController,
        ).run()
    }
}

package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.flowstate.navigateToRoute as navigateTo
import app.flowstate.observeDestinationChange as onDestinationChange

/* app.flowstate's route navigation, under the package the earn and add/withdraw screens import it from. */

fun NavController.navigateToRoute(route: String, args: Bundle, navOptions: NavOptions? = null) =
    navigateTo(route, args, navOptions)

@Composable
fun NavController.observeDestinationChange(onDestinationChange: (String) -> Unit) =
    onDestinationChange(onDestinationChange)

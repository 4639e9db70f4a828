package app.flowstate

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigates to the destination registered under [route] (the route pattern, e.g.
 * "auth/signup-method/{countryId}/{accountType}") with its arguments in a bundle; as [navigate],
 * nothing happens when the graph holds no such pattern.
 */
fun NavController.navigateToRoute(
    route: String,
    args: Bundle,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = navigate(route, args, navOptions, navigatorExtras)

/**
 * The pattern and the route filled in from it (the create-operation step's form): goes to the
 * filled route when the graph holds the pattern, so both must be written the same way.
 */
fun NavController.navigateToRoute(routePattern: String, route: String, navOptions: NavOptions? = null) {
    if (graph.findNode(routePattern) != null) {
        navigate(route, navOptions)
    }
}

/*
 * Extends NavController so it can navigate to a route with a Bundle and report destination routes
 * to a composable. Each listener the composable adds is paired with a
 * DestinationListenerDisposable that removes it. A back stack entry's SavedStateHandle can also be
 * written by key.
 */
package app.flowstate

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

private fun <T> State<T>.readValue(): T = this.value

inline fun NavController.navigate(
    route: String,
    args: Bundle,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // If findNode returns null for the route, nothing happens and no navigation occurs.
    graph.findNode(route)?.let { navDestination ->
        navigate(navDestination.id, args, navOptions, navigatorExtras)
    }
}

@Composable
fun NavController.observeDestinationChange(onDestinationChange: (String) -> Unit) {
    // Removes the old listener and adds a new one whenever the callback instance changes.
    DisposableEffect(onDestinationChange) {
        val onDestinationChangedListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                destination.route?.let {
                    onDestinationChange(it)
                }
            }
        addOnDestinationChangedListener(onDestinationChangedListener)

        return@DisposableEffect DestinationListenerDisposable(
            navController = this@observeDestinationChange,
            onDestinationChangedListener = onDestinationChangedListener
        )
    }
}

fun NavBackStackEntry.setSavedStateValue(key: String, value: Any?) {
    savedStateHandle[key] = value
}

package tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController

/** Reports each destination the home's nav host shows, by its route, as the screen view is tracked. */
@Composable
fun TrackScreenViews(navController: NavController, onTrackScreenView: (String) -> Unit) {
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.route?.let(onTrackScreenView)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}

package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.ui.navigation.ObserveNavigationResult as observeResult
import kotlinx.coroutines.flow.Flow

/** Hands each event the flow emits, while the caller is in the composition, to [onEvent]. */
@Composable
fun <T> CollectEvents(events: Flow<T?>, onEvent: (T) -> Unit) {
    LaunchedEffect(events) { events.collect { if (it != null) onEvent(it) } }
}

/** A result that a later screen left under [key] for the current entry, passed once to [onResult]. */
@Composable
fun <T> ObserveNavigationResult(navController: NavController, key: String, onResult: (T) -> Unit) {
    navController.observeResult<T>(key) { if (it != null) onResult(it) }
}

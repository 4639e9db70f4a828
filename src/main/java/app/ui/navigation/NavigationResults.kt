package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Observer
import androidx.navigation.NavController

/**
 * A result that a later screen left under [key] in the current entry's saved state: each value is passed to
 * [onResult] once, then removed.
 */
@Composable
fun <T> NavController.ObserveNavigationResult(key: String, onResult: (T?) -> Unit) {
    val entry = currentBackStackEntry ?: return
    DisposableEffect(entry, key) {
        val liveData = entry.savedStateHandle.getLiveData<T>(key)
        val observer = Observer<T> { value ->
            if (entry.savedStateHandle.contains(key)) {
                onResult(value)
                entry.savedStateHandle.remove<T>(key)
            }
        }
        liveData.observeForever(observer)
        onDispose { liveData.removeObserver(observer) }
    }
}

package navresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController

/**
 * Hands [onResult] the value that a screen further up the stack left under [key] in this entry's saved state
 * (the graph's setSavedStateValue on the previous entry), once; the value is then cleared.
 */
@Composable
fun <T> NavController.OnNavigationResult(key: String, onResult: (T) -> Unit) {
    val entry = currentBackStackEntry ?: return
    val result by entry.savedStateHandle.getLiveData<T>(key).observeAsState()
    LaunchedEffect(result) {
        result?.let {
            onResult(it)
            entry.savedStateHandle.remove<T>(key)
        }
    }
}

package errors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Hands each error message the flow emits to [onError] while the screen is shown. */
@Composable
fun Flow<String>.ObserveErrors(onError: (String) -> Unit) {
    LaunchedEffect(this) { collect { onError(it) } }
}

package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import app.livedata.compose.observeAsState as observedState

/*
 * Compose's runtime-livedata (not served by the registry) under its own package, as the screens
 * import it: the app's own copy of its adapter (app.livedata.compose) does the work.
 */

/** The live data's value as Compose state, null until it has one. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    @Suppress("UNCHECKED_CAST")
    return (this as LiveData<T?>).observedState(value)
}

@Composable
fun <T> LiveData<T>.observeAsState(initial: T): State<T> = observedState(initial)

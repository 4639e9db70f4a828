@file:JvmName("StateValues")

package app.flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/*
 * Reading a Compose state's current value (e.g. a result one destination left in the saved state of
 * the one below it, observed as state), in the forms the screens write: `state.stateValue`,
 * `state.stateValue()`, `stateValue(state)`, `readStateValue(state)`.
 */

val <T> State<T>.stateValue: T
    get() = value

fun <T> State<T>.stateValue(): T = value

@JvmName("stateValueOf")
fun <T> stateValue(state: State<T>): T = state.value

fun <T> readStateValue(state: State<T>): T = state.value

/**
 * Hands each value of a one-shot event flow to [onEvent] while the screen is at least started,
 * collecting on the main thread at once so that no event sent meanwhile is lost.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect { onEvent(it) }
            }
        }
    }
}

@Composable
@JvmName("observeFlowAsEvents")
fun <T> Flow<T>.ObserveAsEvents(onEvent: (T) -> Unit) = ObserveAsEvents(this, onEvent)

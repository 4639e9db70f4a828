/*
 * Re-exports two app.flowstate composables under app.ui.util names. Each one passes its arguments
 * straight through to app.flowstate, so callers get the same collection behaviour from either
 * package. The defaults for lifecycle owner, minimum state and coroutine context are resolved here
 * at the call site.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.flowstate.ObserveAsEvents as observeEvents
import app.flowstate.collectAsEffectWithLifecycle as collectWhileActive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/* app.flowstate's effect and event collection, under the package some screens import it from. */

@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit,
) = collectWhileActive(lifecycleOwner, minActiveState, context, block)

/**
 * Takes no lifecycle or context parameters of its own; only the flow and the callback reach
 * app.flowstate.ObserveAsEvents.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) = observeEvents(flow, onEvent)

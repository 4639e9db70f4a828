/*
 * Collects a Flow as a side effect, calling block for each value only while the lifecycle is at
 * least minActiveState. repeatOnLifecycle cancels collection below that state and starts a fresh
 * collect when the state is reached again.
 */
package app.flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit,
) {
    val flow = this
    val lifecycle = lifecycleOwner.lifecycle
    // The flow and block are not keys, so recomposing with new ones keeps the pair captured at
    // launch.
    LaunchedEffect(lifecycle, minActiveState, context) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            // With no extra context, collection stays on the effect's own context.
            if (context == EmptyCoroutineContext) {
                flow.collect {
                    block(it)
                }
            } else withContext(context) {
                flow.collect {
                    block(it)
                }
            }
        }
    }
}

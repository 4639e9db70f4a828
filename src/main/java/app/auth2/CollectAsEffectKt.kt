/*
 * Collects a Flow from a composable for side effects, and only while the lifecycle is at least
 * minActiveState. Each collected value goes to the latest block passed in, and collection can run
 * in a given coroutine context.
 */
package app.auth2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.(T) -> Unit
) {
    val lifecycle = lifecycleOwner.lifecycle
    // Always invokes the latest block without restarting the effect
    val currentBlock by rememberUpdatedState(block)
    // The effect restarts only when the lifecycle, minActiveState or context changes. A new block
    // alone does not restart it, because currentBlock always reads the latest one.
    LaunchedEffect(key1 = lifecycle, key2 = minActiveState, key3 = context) {
        // When the lifecycle falls below minActiveState, collection is cancelled. When it rises
        // back, collect starts a new subscription, so a cold flow emits again from its start.
        lifecycle.repeatOnLifecycle(minActiveState) {
            // An empty context needs no withContext switch, so the flow is collected in the
            // effect's own scope.
            if (context == EmptyCoroutineContext) {
                this@collectAsEffectWithLifecycle.collect {
                    currentBlock(it)
                }
            } else {
                withContext(context) {
                    this@collectAsEffectWithLifecycle.collect {
                        currentBlock(it)
                    }
                }
            }
        }
    }
}

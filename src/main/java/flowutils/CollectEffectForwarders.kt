package flowutils

import androidx.compose.runtime.Composable
import app.flowstate.collectAsEffectWithLifecycle as collectWhileActive
import kotlinx.coroutines.flow.Flow

/* app.flowstate's lifecycle-aware collection of a screen's effects, with the flow as the first argument. */

@Composable
fun <T> collectAsEffectWithLifecycle(flow: Flow<T>, block: (T) -> Unit) = flow.collectWhileActive(block = block)

package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Hands each one-off effect [effects] emits to [onEffect] while the screen is shown. */
@Composable
fun <T> CollectEffect(effects: Flow<T>, onEffect: suspend (T) -> Unit) {
    LaunchedEffect(effects) { effects.collect { onEffect(it) } }
}

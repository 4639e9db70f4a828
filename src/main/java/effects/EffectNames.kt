package effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.effects.softShadow as effectsSoftShadow

/** The soft card shadow (app.ui.effects.softShadow). */
fun Modifier.softShadow(selected: Boolean = false): Modifier = effectsSoftShadow(selected)

/** The moving highlight of loading placeholders (app.ui.loading.shimmerBrush). */
@Composable
fun shimmerBrush(): Brush = app.ui.loading.shimmerBrush()

/** Hands each value the flow emits, while the caller is in the composition, to [block]. */
@Composable
fun <T> kotlinx.coroutines.flow.Flow<T>.CollectAsEffect(block: (T) -> Unit) {
    androidx.compose.runtime.LaunchedEffect(this) { collect { block(it) } }
}

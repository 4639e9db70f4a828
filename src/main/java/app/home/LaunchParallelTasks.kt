/*
 * Runs the entrance sequence while the content is still hidden. Scrolling to the stored offset and
 * fading in start together in the given scope, and invoke returns once both finish.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LaunchParallelTasks(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scrollState: ScrollState,
    private val scrollOffset: MutableFloatState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs only when alpha is exactly 0f, as AnimateInitialFade leaves it; at 0.5f or 1f
        // nothing runs.
        if (alpha.value == 0f) {
            // Suspends until both deferreds complete, and fails if either one fails.
            awaitAll(
                scope.async { ScrollToItemAction(scrollState, scrollOffset)() },
                scope.async { AnimateToVisible(alpha)() },
            )
        }
    }
}

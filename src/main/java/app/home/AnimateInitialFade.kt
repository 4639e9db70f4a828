/*
 * Resets the home content to its starting point with no animation: scrolled to the very top and
 * fully transparent.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState

internal class AnimateInitialFade(
    private val scrollState: ScrollState,
    private val alpha: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        scrollState.scrollTo(0)
        alpha.snapTo(0f)
    }
}

/*
 * Fades the content in by animating the shared alpha from its current value up to 1.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class AnimateToVisible(
    private val alpha: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        alpha.animateTo(1f)
    }
}

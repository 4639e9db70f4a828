/*
 * Drives a fade value from the scroll position. When flag is true and the scroll passes
 * scrollOffset, it animates to 1. When flag is false and the scroll is below half of maxHeight, it
 * animates to 0.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

@Suppress("MAGIC_NUMBER")
suspend fun scrollFadeAnimation(
    scrollState: ScrollState,
    scrollOffset: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    maxHeight: Int,
    flag: MutableState<Boolean>,
) {
    if (flag.value) {
        if (scrollState.value > scrollOffset) {
            animatable.animateTo(1f)
        }
    } else if (!flag.value) {
        // maxHeight / 2 is integer division, so a maxHeight of 301 gives a threshold of 150.
        if (scrollState.value < maxHeight / 2) {
            animatable.animateTo(0f)
        }
    }
}

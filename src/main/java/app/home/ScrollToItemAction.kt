/*
 * Animates scrolling to the pixel position in scrollOffset; toInt truncates, so 120.9f scrolls to
 * 120.
 */
package app.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState

internal class ScrollToItemAction(
    private val scrollState: ScrollState,
    private val scrollOffset: MutableFloatState,
) {
    suspend operator fun invoke() {
        scrollState.animateScrollTo(scrollOffset.floatValue.toInt())
    }
}

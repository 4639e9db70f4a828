package coachmark

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center

// A highlighted view: its layout, highlight style and coach mark key
data class HighlightView(
    val layout: Layout,
    val highlightStyle: HighlightStyle,
    val coachMarkKey: Any
) {
    // Size and start position of the view
    data class Layout(
        val width: Int,
        val height: Int,
        val startX: Float,
        val startY: Float
    ) {

        /**
         * Computed once, on first access, and kept private.
         */
        private val center: IntOffset by lazy {
            computeCenter()
        }

        /**
         * Right shift by one halves the size and rounds odd sizes down: width 5 at startX 10 gives
         * centerX 12.5 − 0.5 = 12.0. Body properties stay outside data class equality.
         */
        val centerX = startX + (width shr 1)
        val centerY = startY + (height shr 1)

        private fun computeCenter() = IntSize(width, height).center
    }
}

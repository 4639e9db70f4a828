/*
 * Pairs a highlight's shape with its padding, and supplies a shared default.
 */
package coachmark

import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.Dp

data class HighlightStyle(
    val shape: Shape,
    val padding: PaddingValues
) {
    companion object {
        /**
         * A circle with the same hairline padding on all four sides.
         */
        val default: HighlightStyle = HighlightStyle(
            shape = CircleShape,
            padding = PaddingValues(Dp.Hairline),
        )
    }
}

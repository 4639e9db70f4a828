package app.coachmark.overlay

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import coachmark.HighlightView

/**
 * Placement block for [CoachMarkMeasurePolicy]. Places the coach-mark bubble
 * horizontally centered on the highlighted view, vertically just below it
 * (with a dp offset), flipping above the view if there is no room below.
 * The horizontal position is clamped to the range allowed by [Constraints.maxWidth].
 *
 * The highlight layout is read at placement time.
 */
class CoachMarkLayoutBlock(
  private val coachMark: HighlightView?,
  private val placeable: Placeable?,
  private val layoutScope: MeasureScope,
  private val offset: Dp,
  private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    placeBubble(scope)
  }

  private fun placeBubble(scope: Placeable.PlacementScope) {
    // Nothing is placed when there is no mark or no measured child.
    val highlightLayout = coachMark?.layout ?: return
    val placeable = this.placeable ?: return

    val currentLayout = highlightLayout
    val lowerBound = currentLayout.startX.toInt()
    val upperBound = currentLayout.startX.toInt() + currentLayout.width
    val offsetInPixels = with(layoutScope) { offset.toPx().toInt() }
    // Centres the bubble on the view. For example, a view from 100 to 300 and a bubble 80 wide
    // give 200 - 40 = 160.
    val centeredX = MidpointMath.midpoint(lowerBound, upperBound) - (placeable.width shr 1)
    val belowY = currentLayout.startY.toInt() + currentLayout.height + offsetInPixels
    // The flip can give a negative y if there is no room above either. It is not clamped.
    val finalY = if (placeable.height + belowY > constraints.maxHeight) {
      // Flip above the target when there isn't enough space below.
      currentLayout.startY.toInt() - placeable.height - offsetInPixels
    } else {
      belowY
    }
    val maxRange = constraints.maxWidth - placeable.width
    // When the bubble is wider than the overlay, only the left edge is held at 0, and the bubble
    // overflows to the right.
    val finalX = if (maxRange >= 0) centeredX.coerceIn(0..maxRange)
    else maxOf(centeredX, 0)
    with(scope) {
      placeable.place(
        x = finalX,
        y = finalY
      )
    }
  }
}

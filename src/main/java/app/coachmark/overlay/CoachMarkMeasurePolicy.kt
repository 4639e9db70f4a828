package app.coachmark.overlay

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import coachmark.HighlightView

/**
 * Measures the coach mark bubble and places it just below the highlighted
 * view, flipping above when the available height would overflow.
 *
 * The placement itself is done by [CoachMarkLayoutBlock].
 */
class CoachMarkMeasurePolicy(
  private val coachMark: HighlightView?,
  private val offset: Dp
) : MeasurePolicy {
  /**
   * Takes the full incoming size so the scrim covers all of it. Only the first child is measured
   * and placed.
   */
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The minimums are dropped so the bubble can be smaller than the overlay. A missing child
    // gives null, and nothing is placed.
    val placeable = measurables.getOrNull(0)?.measure(
      constraints = Constraints(
        maxWidth = constraints.maxWidth,
        maxHeight = constraints.maxHeight
      )
    )
    // The placement block reads the mark's layout when placement runs.
    return layout(
      width = constraints.maxWidth,
      height = constraints.maxHeight,
      placementBlock = CoachMarkLayoutBlock(
        coachMark = coachMark,
        placeable = placeable,
        layoutScope = this,
        offset = offset,
        constraints = constraints
      )
    )
  }
}

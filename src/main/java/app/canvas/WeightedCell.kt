/*
 * Invisible spacer cell whose width is its weight's share of the leftover width in a CellRow; its
 * height and gaps stay 0.
 */
package app.canvas

import android.graphics.Canvas

class WeightedCell(
    val weight: Float = 1f
) : CanvasDrawable {
    override var width: Float = 0f
        private set

    override var height = 0f
        private set

    override val scaleX: Float get() = gapAfter
    override val scaleY: Float get() = gapAbove


    override fun draw(canvas: Canvas) {
        // nothing is drawn, placeholder only
    }

    private var gapAfter: Float = 0f

    private var gapAbove: Float = 0f

    fun resolveWidth(availableWidth: Float, totalWeight: Float) {

        // Weight 1 out of a total of 4 over 300 gives 75; a total weight of 0 yields Infinity or
        // NaN.
        val assigned = availableWidth * weight / totalWeight

        width = assigned
    }
}

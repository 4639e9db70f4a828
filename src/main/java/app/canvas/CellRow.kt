/*
 * Draws cells left to right, each in a frame translated past the previous cell's width plus its
 * scaleX gap, over an optional background spanning the full progress width. WeightedCell entries
 * share the width that the other cells leave.
 */
package app.canvas

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.withTranslation

class CellRow(
    private val padding: Padding = Padding(),
    private val backgroundColor: Int = Color.TRANSPARENT,
    private val cells: List<CanvasDrawable>
) : Layer {

    private val backgroundPaint = Paint().apply { color = backgroundColor }
    private var measured = false

    /**
     * Computed on first read and cached from then on.
     */
    private val heightLazy = lazy { computeHeight() }

    override val height: Float by heightLazy

    private fun computeHeight(): Float {
        val topAdjust    = cells.minOfOrNull { it.scaleY }              ?: 0f
        val bottomExtent = cells.maxOfOrNull { it.scaleY + it.height }  ?: 0f
        // Cells at scaleY 0 and 4 with heights 10 and 8 give 12 - 0 = 12, plus top and bottom
        // padding; with no cells only the padding remains.
        return bottomExtent - topAdjust + padding.top + padding.bottom
    }

    override fun draw(canvas: Canvas, progress: Float) {
        // Runs only on the first draw: with progress 500, other cell widths totalling 200 and
        // weights 1 and 3, the weighted cells get 75 and 225.
        if (!measured) {
            val weighted = cells.filterIsInstance<WeightedCell>()
            val totalWeight = weighted.sumOf { it.weight.toDouble() }
            val fixed = cells.filter { it !is WeightedCell }.sumOf { it.width.toDouble() }
            val remaining = progress - fixed
            weighted.forEach { it.resolveWidth(remaining.toFloat(), totalWeight.toFloat()) }
            measured = true
        }

        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawRect(RectF(0f, 0f, progress, height), backgroundPaint)
        }

        var xOffset = padding.left
        val topOffset = padding.top
        cells.forEach { cell ->
            canvas.withTranslation(xOffset, topOffset) {
                cell.draw(this)
            }
            xOffset += cell.width + cell.scaleX
        }
    }
}

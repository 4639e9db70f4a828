/*
 * Text row that rebuilds its StaticLayout whenever setProgress supplies the available width, so
 * its height is 0 and draw paints nothing until setProgress has run.
 */
package app.canvas

import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.withTranslation

class TextRow(
    private val text: CharSequence,
    private val textPaint: TextPaint,
    private val padding: Padding = Padding(),
    private val configurer: (StaticLayout.Builder.() -> Unit)? = null
) : Layer {
    private var layout: StaticLayout? = null
    override var height: Float = 0f
        private set

    override fun setProgress(progress: Float) {
        // With progress 495 and padding of 10 on each side, the text wraps at 475; the height then
        // adds top and bottom padding to the layout height.
        val avail = progress - padding.left - padding.right
        layout = StaticLayout.Builder
            .obtain(text, 0, text.length, textPaint, avail.toInt())
            .apply { configurer?.invoke(this) }
            .build()

        height = (layout?.height?.toFloat() ?: 0f) + padding.top + padding.bottom
    }

    override fun draw(canvas: Canvas, progress: Float) {
        canvas.withTranslation(padding.left, padding.top) {
            layout?.draw(this)
        }
    }
}

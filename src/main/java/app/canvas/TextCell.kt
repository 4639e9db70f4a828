/*
 * Text cell whose StaticLayout is built once at construction and drawn translated by scaleX and
 * scaleY within its CellRow slot.
 */
package app.canvas

import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.withTranslation

class TextCell(
    private val text: CharSequence,
    private val offsetX: Float,
    textPaint: TextPaint,
    private val offsetY: Float = 0f,
    private val cellWidth: Float = 0f,
    configurer: (StaticLayout.Builder.() -> Unit)? = null
) : CanvasDrawable {

    /**
     * Wraps at offsetX, which is also reported as width; setIncludePad is applied after
     * configurer, so the configurer cannot turn padding back on.
     */
    private val layout: StaticLayout = StaticLayout.Builder
        .obtain(text, 0, text.length, textPaint, offsetX.toInt())
        .apply { configurer?.invoke(this) }
        .setIncludePad(false)
        .build()

    override val width: Float get() = offsetX

    override val height = layout.height.toFloat()

    /**
     * scaleX and scaleY read offsetY and cellWidth.
     */
    override val scaleX: Float get() = offsetY
    override val scaleY: Float get() = cellWidth

    override fun draw(canvas: Canvas) {
        canvas.withTranslation(scaleX, scaleY) {
            layout.draw(this)
        }
    }
}

package app.canvas

import android.graphics.Canvas

/**
 * A cell of a [CellRow] (the Kotlin form of CanvasDrawable.java, whose getters Kotlin cells
 * override as properties): its size, and scaleX / scaleY as the gap after it and its top offset.
 */
interface CanvasDrawable {
    fun draw(canvas: Canvas)

    val height: Float

    val scaleX: Float

    val scaleY: Float

    val width: Float
}

package app.canvas

import android.graphics.Canvas

/**
 * A full-width row of a statement page (the Kotlin form of Layer.java): [setProgress] gives it the
 * row width before [height] is read, [draw] gets the width again.
 */
interface Layer {
    fun draw(canvas: Canvas, progress: Float)

    val height: Float

    fun setProgress(progress: Float) {}
}

/*
 * Blank layer that only adds its fixed height of vertical space.
 */
package app.canvas

import android.graphics.Canvas

class SpaceRow(override val height: Float) : Layer {

    override fun draw(canvas: Canvas, progress: Float) {
    }
}

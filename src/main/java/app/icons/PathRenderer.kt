/*
 * Draws a VectorIcon's path at a start point, scaled to a requested size. The canvas transform is
 * saved and restored, so nothing carries over to later drawing.
 */
package app.icons

import android.graphics.Canvas
import android.graphics.Paint

fun Canvas.drawScaledPath(
    startX: Float,
    startY: Float,
    pathVector: VectorIcon,
    paint: Paint,
    desiredWidth: Float = pathVector.width,
    desiredHeight: Float = pathVector.height,
    pivotX: Float = 0.0F,
    pivotY: Float = 0.0F
) {
    // With the default sizes both ratios are 1. A 24-wide icon drawn at 48 gives scaleX 2.
    val scaleX = desiredWidth / pathVector.width
    val scaleY = desiredHeight / pathVector.height

    save()
    translate(startX, startY)
    scale(scaleX, scaleY, pivotX, pivotY)
    drawPath(pathVector.path, paint)
    restore()
}

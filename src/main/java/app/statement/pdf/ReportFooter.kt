package app.statement.pdf

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.icons.IconCatalog
import app.icons.drawScaledPath

/**
 * Draws the logo with its top-right corner at ([right], [y]), growing to the left,
 * and returns the bounds of the drawn logo.
 */
fun Canvas.drawWatermark(
    right: Float,
    y: Float,
    factor: Float,
    paint: Paint
): RectF {
    val icon = IconCatalog.getIcon()
    val w = icon.width * factor
    val h = icon.height * factor
    // align to the right edge
    val left = right - w
    val top = y

    drawScaledPath(
        startX = left,
        startY = top,
        pathVector = icon,
        paint   = paint,
        desiredWidth = w,
        desiredHeight = h
    )

    // Callers use bottom to place content below the logo. The height is the scaled icon height.
    return RectF(left, top, right, top + h)
}

/**
 * Draws the company info block below the watermark, right-aligned
 * at ([right], [y]).
 */
fun Canvas.drawFooter(
    right: Float,
    y: Float,
    paint: Paint
) {
    val wm = drawWatermark(right, y, 1.7f, paint)
    // Text starts 20f below the logo's scaled bottom, so changing the 1.7f factor moves the text
    // too.
    val yText = wm.bottom + 20f

    // A copy keeps the caller's paint unchanged. RIGHT alignment makes x the lines' right edge,
    // and drawLines also places link underlines by this alignment.
    val p = Paint(paint).apply { textAlign = Paint.Align.RIGHT }

    drawLines(
        x = right,
        y = yText,
        paint = p,
        lineSpacing = 0f,
        "Example Company",
        "1 Sample Street",
        "Sample City, ST 00000",
        "support@company.example"
    )
}

package app.statement.pdf

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.text.TextPaint
import app.common.isLink
import app.di2.getDefault
import app.localization.StringResolver

/**
 * Draws a sequence of text lines with a configurable vertical gap.
 *
 * Lines recognised as links are drawn in a blue link colour and underlined,
 * with the underline placed according to the text alignment; other lines use [paint].
 *
 * @receiver The [Canvas] to draw on.
 * @param x The horizontal coordinate where drawing starts.
 * @param y The vertical coordinate where the first line is drawn.
 * @param paint The base [Paint] to use (color, size, alignment).
 * @param lineSpacing Default extra vertical spacing between lines.
 * @param lines The text lines to be drawn.
 * @return The total vertical height used (from the first `y` to the end of the last line).
 */
fun Canvas.drawLines(
    x: Float,
    y: Float,
    paint: Paint,
    lineSpacing: Float,
    vararg lines: String
): Float {
    // The colour must have its alpha set to FF; without that, the link colour would be fully
    // transparent.
    val graphicPaint = TextPaint(paint).apply { color = 0xFF1783FA.toInt() }
    var cursorY = y
    for (line in lines) {
        if (isLink(line)) {
            // Width is measured with the base paint. The text is drawn with its copy, which keeps
            // the same size and alignment, so the underline matches.
            val width = paint.measureText(line)
            drawText(line, x, cursorY, graphicPaint)
            // With CENTER or RIGHT alignment, x is not the left edge of the text. The underline
            // start must be shifted to match where drawText actually placed it.
            val lineStart = when (graphicPaint.textAlign) {
                Paint.Align.CENTER -> x - width * 0.5f
                Paint.Align.RIGHT -> x - width
                else -> x
            }
            val lineEnd = lineStart + width
            drawLine(lineStart, cursorY + paint.descent(), lineEnd, cursorY+ paint.descent(), graphicPaint)
        } else {
            drawText(line, x, cursorY, paint)
        }

        // Height always comes from the base paint, so link and plain lines advance equally.
        val lineHeight = paint.measureLineHeight()
        cursorY += lineHeight + lineSpacing
    }
    // An empty list returns 0. Otherwise the total includes the spacing after the last line.
    return cursorY - y
}

/**
 * Draws the current page number centered in the footer area of the page, using the
 * localized page footer format.
 */
fun PdfDocument.Page.drawPageNumber(
    totalPages: Int,
    paint: Paint,
) {
    val centerX = info.pageWidth * .5f
    // 812f is a fixed baseline and does not scale with page height.
    val centerY = 812f
    val footerText = getDefault().statementPdfStrings.pageFooter(
        currentPage = info.pageNumber.toString(),
        pageCount = totalPages.toString()
    )

    // The caller's paint is copied so its alignment is not changed.
    Paint(paint).apply { textAlign = Paint.Align.CENTER }
        .let { p ->
            canvas.drawText(StringResolver.resolve(footerText), centerX, centerY, p)
        }
}

/**
 * Returns the height of a single line for this paint.
 */
fun Paint.measureLineHeight(): Float = descent() - ascent()

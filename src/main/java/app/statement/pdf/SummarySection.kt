package app.statement.pdf

import android.graphics.Canvas
import android.graphics.Paint
import app.canvas.TextStyles
import app.di2.getDefault
import app.history2.ActivityPdfData
import localization.LocalizableString
import app.localization.StringResolver

/**
 * Draws the summary block with starting balance, inflows, outflows, and ending balance.
 *
 * @receiver Target canvas for drawing.
 * @param data PDF-ready consolidated data.
 * @param x Start X coordinate for text.
 * @param y Start Y coordinate for text.
 * @param style Text, line, block and box styles to use.
 */
fun Canvas.drawSummary(
    data: ActivityPdfData,
    x: Float,
    y: Float,
    style: TextStyles
) {
    // Missing values draw as empty strings, so the labels still appear with blank amounts.
    val startingBalance = data.startingBalance ?: ""
    val inflows = data.totalCashin ?: ""
    val outflows = data.totalCashout ?: ""
    val endingBalance = data.endingBalance ?: ""

    drawText(
        StringResolver.resolve(
            LocalizableString(getDefault().statementPdfStrings.screen, "SUMMARY")
        ), x, y, style.title1Paint
    )

    val firstParagraphRight = Paint(style.bodyPaint).apply { textAlign = Paint.Align.RIGHT }
    val secondParagraphRight = Paint(style.subtitlePaint).apply { textAlign = Paint.Align.RIGHT }

    // The extra 5f follows the title's full line height, so body labels don't overlap the title.
    val paragraphY = y + style.title1Paint.measureLineHeight() + 5f
    // Amounts are right-aligned at a fixed 340f from x. The labels must fit within that width.
    val xSum = x + 340f

    val summaryHeight = drawLines(
        x, paragraphY, style.bodyPaint, 3f,
        StringResolver.resolve(LocalizableString(getDefault().statementPdfStrings.screen, "BEGINNING_BALANCE")),
        StringResolver.resolve(LocalizableString(getDefault().statementPdfStrings.screen, "TOTAL_INFLOWS")),
        StringResolver.resolve(LocalizableString(getDefault().statementPdfStrings.screen, "TOTAL_OUTFLOWS"))
    )

    // The ending balance sits 20f below the three summary lines. It is drawn separately so it can
    // use the subtitle style.
    val lastParagraphY = paragraphY + summaryHeight + 20f

    drawText(
        StringResolver.resolve(LocalizableString(getDefault().statementPdfStrings.screen, "ENDING_BALANCE")),
        x,
        lastParagraphY,
        style.subtitlePaint
    )

    // This uses the same y and 3f spacing as the labels so each amount lines up with its label.
    // Both calls measure line height with body-sized paints.
    drawLines(xSum, paragraphY, firstParagraphRight, 3f, startingBalance, inflows, outflows)
    drawText(endingBalance, xSum, lastParagraphY, secondParagraphRight)
}

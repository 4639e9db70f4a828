/*
 * Draws the selected month's date range as a heading, then the account email line a fixed 20 units
 * below it, both starting at the caller's x.
 */
package app.statement.pdf

import android.graphics.Canvas
import app.canvas.TextStyles
import app.di2.getDefault
import localization.LocalizableString
import app.localization.StringResolver
import app.statement.pdf2.PdfInfoState
import app.ui.extensions.currentLocale
import java.time.format.TextStyle

/**
 * Prints the selected month date range followed by the account line underneath.
 */
fun Canvas.drawStatementPeriod(
    pdfInfo: PdfInfoState,
    x: Float,
    y: Float,
    style: TextStyles
) {
    val yearMonth = pdfInfo.selectedMonth
    val user = pdfInfo.me
    val firstDay = 1
    // lengthOfMonth follows leap years, so with an English locale February 2024 yields "FEBRUARY 1
    // - FEBRUARY 29 2024".
    val lastDay = yearMonth.lengthOfMonth()

    val monthName = yearMonth.month
        .getDisplayName(TextStyle.FULL, currentLocale())
        .uppercase()

    val dateRange = "$monthName $firstDay - $monthName $lastDay ${yearMonth.year}"

    drawText(dateRange, x, y, style.title2Paint)

    val accountLabel = StringResolver.resolve(LocalizableString(getDefault().statementPdfStrings.screen,"ACCOUNT"))
    // The 20f offset is fixed and does not follow the title paint's text size.
    drawText("$accountLabel: ${user.email}", x, y + 20f, style.bodyPaint)
}

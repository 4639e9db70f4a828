package app.statement.pdf

import android.graphics.Canvas
import app.canvas.TextStyles
import localization.LocalizableString
import app.localization.MessageCategory
import app.localization.StringResolver
import app.statement.pdf2.PdfInfoState

/**
 * Draws the account holder name followed by the address lines below it.
 *
 * @receiver Target canvas for drawing.
 * @param pdfInfo PDF user and metadata.
 * @param x Start X coordinate for text.
 * @param y Start Y coordinate for text.
 * @param style Text, line, block and box styles to use.
 * @return The total vertical space used (name height + address lines height).
 */
fun Canvas.drawAccountHeader(
    pdfInfo: PdfInfoState,
    x: Float,
    y: Float,
    style: TextStyles
): Float {
    val user = pdfInfo.me

    // A null or blank second address line, or a null country, becomes null here and is dropped by
    // filterNotNull below. The city line is always present and still prints ", " when city, state
    // and postal code are all null.
    val lines = arrayOf(
        user.addressLine1,
        user.addressLine2.takeIf { !it.isNullOrBlank() },
        "${user.city ?: ""}, ${user.state ?: ""} ${user.postalCode ?: ""}",
        user.country?.let { StringResolver.resolve(LocalizableString(category = MessageCategory.COUNTRIES, key = it)) }
    )

    val fullName = "${user.firstName} ${user.lastName}"

    drawText(fullName, x, y, style.title2Paint)

    // Missing address lines are skipped
    val addressHeight = drawLines(
        x = x,
        y = y + 15f,
        paint = style.bodyPaint,
        lineSpacing = 0f,
        *lines.filterNotNull().toTypedArray()
    )

    // The returned height counts the title text size, not the ascent-to-descent line height. It
    // adds the fixed 15f gap and the drawn address height.
    return style.title2Paint.textSize + 15f + addressHeight
}

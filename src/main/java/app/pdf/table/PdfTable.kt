package app.pdf.table

import android.text.TextPaint
import app.canvas.CellRow
import app.canvas.Layer
import app.canvas.Padding
import app.canvas.TextCell
import app.canvas.TextRow
import app.canvas.TextStyles
import app.canvas.WeightedCell
import app.di2.getDefault
import app.history2.ActivityPdfData
import app.statement.pdf.counterpartyLabel
import localization.LocalizableString
import localization.StringResolver

/* The statement's table rows (InflowsSection, OutflowsSection, PdfGenerator): four columns of
 * fixed width (date, type, payment method or peer, amount) on a 495-point text width. */

private val COLUMNS = floatArrayOf(110f, 120f, 145f, 120f)

private fun statementText(key: String) =
    StringResolver.resolve(LocalizableString(getDefault().statementPdfStrings.screen, key))

private fun tableRow(paint: TextPaint, vararg texts: String) =
    CellRow(padding = Padding(0f, 4f), cells = texts.mapIndexed { i, text -> TextCell(text, COLUMNS[i], paint) })

object PdfTableHeaders {
    /** The column titles: date, type, payment method, amount. */
    fun createHeaderRow(style: TextStyles): Layer = tableRow(
        style.subtitlePaint,
        statementText("TABLE_DATE"), statementText("TABLE_TYPE"),
        statementText("TABLE_PAYMENT_METHOD"), statementText("TABLE_AMOUNT"),
    )
}

object PdfPaymentTable {
    /** One operation: when it completed, its type, the peer or payment method, its amount. */
    fun createPaymentRow(item: ActivityPdfData.Item, paint: TextPaint): Layer = tableRow(
        paint,
        item.completedAt,
        item.operationTypeTag?.let { StringResolver.resolve(LocalizableString(it)) } ?: item.operationType ?: "-",
        item.counterpartyLabel(),
        item.amountLabel,
    )
}

object PdfLabeledRow {
    /** A total: its label on the left, the value (or "-") under the amount column. */
    fun createLabeledRow(label: String, value: String?, style: TextStyles): Layer = CellRow(
        padding = Padding(0f, 4f),
        cells = listOf(TextCell(label, COLUMNS[0] + COLUMNS[1], style.title2Paint), WeightedCell(), TextCell(value ?: "-", COLUMNS[3], style.title2Paint)),
    )
}

object PdfFooterRow {
    /** The closing note on corrections: its title and text. */
    fun createFooterRow(paints: TextStyles): Layer =
        TextRow("${statementText("FOOTER_TITLE")} ${statementText("FOOTER_TEXT")}", paints.subtitlePaint)
}

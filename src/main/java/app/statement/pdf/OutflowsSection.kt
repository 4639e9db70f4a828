package app.statement.pdf

import app.canvas.Layer
import app.canvas.SpaceRow
import app.canvas.TextRow
import app.canvas.TextStyles
import app.common.NumberUtils
import app.di2.getDefault
import localization.LocalizableString
import app.localization.StringResolver
import app.pdf.table.PdfLabeledRow
import app.pdf.table.PdfPaymentTable
import app.pdf.table.PdfTableHeaders
import app.statement.pdf2.PdfInfoState

/**
 * Builds outflow detail rows including headers, transactions and total summary.
 *
 * @param pdfInfo PDF user and metadata.
 * @param style Text, line, block and box styles to use.
 * @return List of [Layer] ready to be added to the PDF canvas.
 */
fun buildOutflowRows(
    pdfInfo: PdfInfoState,
    style: TextStyles
): List<Layer> {
    val rows = mutableListOf<Layer>()

    rows += TextRow(
        text = StringResolver.resolve(
            LocalizableString(getDefault().statementPdfStrings.screen,key = "OUTFLOWS_ACTIVITY")
        ),
        textPaint = style.title1Paint
    )
    rows += PdfTableHeaders.createHeaderRow(style)

    // Negative amounts count as outflows. Unparseable and zero amounts are skipped, matching the
    // inflow filter.
    val outflows = pdfInfo.data.itemList.filter { NumberUtils.isLessThan(it.amount.toDoubleOrNull(), 0.0) }

    rows += outflows.map { item ->
        PdfPaymentTable.createPaymentRow(item, style.bodyPaint)
    }

    rows += SpaceRow(10f)

    // The total uses totalCashout as given rather than a sum of the rows listed above.
    rows += PdfLabeledRow.createLabeledRow(
        label = StringResolver.resolve(
            LocalizableString(category = getDefault().statementPdfStrings.screen,key = "TOTAL_OUTFLOWS")
        ),
        value = pdfInfo.data.totalCashout,
        style = style
    )

    return rows
}

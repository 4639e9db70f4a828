package app.statement.pdf

import app.canvas.Layer
import app.canvas.SpaceRow
import app.canvas.TextRow
import app.canvas.TextStyles
import app.common.NumberUtils
import app.di2.getDefault
import app.history2.ActivityPdfData
import localization.LocalizableString
import app.localization.StringResolver
import app.pdf.table.PdfLabeledRow
import app.pdf.table.PdfPaymentTable
import app.pdf.table.PdfTableHeaders
import app.statement.pdf2.PdfInfoState

/**
 * Builds inflow detail rows including headers, items, and total inflows summary.
 *
 * @param pdfInfo PDF user and metadata.
 * @param style Text, line, block and box styles to use.
 * @return List of [Layer] ready to be added to the PDF canvas.
 */
fun buildInflowRows(
    pdfInfo: PdfInfoState,
    style: TextStyles
): List<Layer> {
    val rows = mutableListOf<Layer>()

    rows += TextRow(
        text = StringResolver.resolve(
            LocalizableString(getDefault().statementPdfStrings.screen,"INFLOWS_ACTIVITY")
        ),
        textPaint = style.title1Paint
    )
    rows += PdfTableHeaders.createHeaderRow(style)

    // Items whose amount does not parse as a number are excluded from both inflows and outflows,
    // as are zero amounts. The total row still shows totalCashin as supplied, so it may not equal
    // the sum of the listed rows.
    val inflows = pdfInfo.data.itemList.filter { NumberUtils.isGreaterThan(it.amount.toDoubleOrNull(), 0.0) }

    rows += inflows.map { item ->
        PdfPaymentTable.createPaymentRow(item, style.bodyPaint)
    }

    // The 10f space separates the last item, or the header when there are no inflows, from the
    // total row.
    rows += SpaceRow(10f)

    rows += PdfLabeledRow.createLabeledRow(
        label = StringResolver.resolve(
            LocalizableString(getDefault().statementPdfStrings.screen,key = "TOTAL_INFLOWS")
        ),
        value = pdfInfo.data.totalCashin,
        style = style
    )

    return rows
}

/**
 * Returns the best text label to show in the table for the counterparty side.
 * For SEND/SEND_REQUEST, or when the payment method tag is "-", we use peer.
 * For others we resolve the payment method tag if present.
 * Falls back to "-" when the chosen value is missing.
 */
fun ActivityPdfData.Item.counterpartyLabel(): String {
    // SEND and SEND_REQUEST always use peer, even when a payment method tag exists.
    val resolved = when (operationType) {
        "SEND", "SEND_REQUEST" -> peer
        else -> if (paymentMethodTag == "-") {
            // A tag of "-" is treated as having no method, so it falls back to peer rather than
            // being resolved.
            peer
        } else {
            // A null tag yields null, and the label then becomes "-".
            paymentMethodTag?.let { StringResolver.resolve(LocalizableString(it)) }
        }
    }
    return resolved ?: "-"
}

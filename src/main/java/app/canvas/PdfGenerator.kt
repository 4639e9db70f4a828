/*
 * Builds a statement PDF on the IO dispatcher. The first page's footer, period, account header and
 * summary are drawn directly, then the inflow and outflow tables and a footer row are paginated by
 * PageLayouter. The document is written to the app's external Downloads files directory and
 * returned as a FileProvider content URI whose authority is the package name plus ".provider".
 */
package app.canvas

import android.content.Context
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.text.TextPaint
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import app.pdf.table.PdfFooterRow
import app.statement.pdf.buildInflowRows
import app.statement.pdf.buildOutflowRows
import app.statement.pdf.drawAccountHeader
import app.statement.pdf.drawFooter
import app.statement.pdf.drawPageNumber
import app.statement.pdf.drawStatementPeriod
import app.statement.pdf.drawSummary
import app.statement.pdf.drawWatermark
import app.statement.pdf.measureLineHeight
import app.statement.pdf2.PdfInfoState
import com.torrerix.android.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfGenerator(context: Context, private val pdfInfo: PdfInfoState) {

    /**
     * getFont may return null, and a TextPaint with a null typeface uses the default font.
     */
    private val regularTypeface: Typeface? =
        ResourcesCompat.getFont(context, R.font.pepi_regular)

    private val boldTypeface: Typeface? =
        ResourcesCompat.getFont(context, R.font.pepi_bold)

    private val paints = TextStyles(
        title1Paint = TextPaint().apply {
            textSize = 16f; typeface = regularTypeface
        },
        title2Paint = TextPaint().apply {
            textSize = 12f; typeface = regularTypeface
        },
        subtitlePaint = TextPaint().apply {
            textSize = 9f; typeface = regularTypeface
        },
        bodyPaint = TextPaint().apply {
            textSize = 9f; typeface = boldTypeface
        }
    )


    suspend fun savePdf(
        context: Context, fileName: String
    ): Uri = withContext(Dispatchers.IO) {
        val document = PdfDocument()
        val pageInfo =
            PdfDocument.PageInfo.Builder(595, 842, 1).create()
        val page = document.startPage(pageInfo)
        val canvas = page.canvas

        val startingY = 80f
        // The two-argument constructor mirrors its values, so left and right are 50 and top and
        // bottom are 80.
        val margin = Padding(50f, startingY)

        canvas.drawFooter(
            pageInfo.pageWidth - margin.left,
            startingY,
            paints.bodyPaint
        )

        val statementPeriodHeight =
            paints.title2Paint.measureLineHeight()
        canvas.drawStatementPeriod(
            pdfInfo, margin.left, margin.top + statementPeriodHeight, paints
        )

        val accountHeaderHeight: Float = canvas.drawAccountHeader(
            pdfInfo, margin.left, margin.top + statementPeriodHeight + 50f, paints
        )
        // If the period line height is 14 and the account header 40, the summary starts at 80 + 14
        // + 50 + 40 + 10 = 194 and the paginated rows at 294.
        val summaryTop = margin.top + statementPeriodHeight + 50f + accountHeaderHeight + 10f
        canvas.drawSummary(
            pdfInfo.data,
            margin.left,
            summaryTop,
            paints
        )

        // Each later page gets a watermark and a page number through onNewPage, where pageNumber
        // is the predicted last page number, not the new page's own number.
        val pager = PageLayouter(
            summaryTop + 100f,
            document, page, margin,

            onNewPage = { newPage, pageNumber ->
                val pageCanvas = newPage.canvas
                pageCanvas.drawWatermark(
                    pageInfo.pageWidth - margin.left, 30f, 1.4f, paints.bodyPaint
                )
                newPage.drawPageNumber(pageNumber, paints.bodyPaint)
            },
            *buildInflowRows(pdfInfo, paints).toTypedArray(),
            SpaceRow(20f),
            *buildOutflowRows(pdfInfo, paints).toTypedArray(),
            SpaceRow(30f),
            PdfFooterRow.createFooterRow(paints)
        )

        val startPageNumber = pager.startPageNumber
        // The first page is numbered before rendering because renderRows finishes it as soon as a
        // row overflows, and a finished page can no longer be drawn on.
        page.drawPageNumber(startPageNumber, paints.bodyPaint)
        pager.renderRows()
        pager.finishDocument()

        val downloadsDir =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val pdfFile = File(downloadsDir, fileName)

        if (pdfFile.exists()) {
            pdfFile.delete()
        }

        // The document and the stream are both closed after writing, even if writing fails.
        try {
            FileOutputStream(pdfFile).use { document.writeTo(it) }
        } finally {
            document.close()
        }

        // getUriForFile throws unless a FileProvider is registered under this authority and covers
        // the file's directory.
        FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            pdfFile
        )
    }

}

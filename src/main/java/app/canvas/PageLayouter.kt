/*
 * Paginates layers onto a PdfDocument, placing each row under the previous one and opening a
 * same-sized page when a row no longer fits above the bottom margin. At construction it dry-runs
 * the same width and fit rules to predict the last page number, which onNewPage receives on every
 * new page. Call renderRows, then finishDocument.
 */
package app.canvas

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import androidx.core.graphics.withTranslation

class PageLayouter(
    startY: Float,
    private val document: PdfDocument,
    initialPage: PdfDocument.Page,
    private val pageMargin: Padding,
    private val onNewPage: (PdfDocument.Page, Int) -> Unit,
    private vararg val rows: Layer
) {
    private var currentPage: PdfDocument.Page = initialPage
    private var currentY: Float = startY

    /**
     * Declared after currentPage and currentY because the dry run reads both; placed above them,
     * it would read them before they are set.
     */
    val startPageNumber = computePageCount(initialPage.info)

    private fun computePageCount(info: PdfDocument.PageInfo): Int {
        var pageNumber = info.pageNumber
        var y = currentY

        for (row in rows) {
            val width =
                currentPage.info.pageWidth.toFloat() - pageMargin.left - pageMargin.right
            row.setProgress(width)
            if (!fits(row, y)) {
                pageNumber += 1
                y = pageMargin.top
            }
            y += row.height
        }

        return pageNumber
    }

    private fun currentCanvas(): Canvas = currentPage.canvas

    private fun fits(row: Layer, y: Float): Boolean {
        // With pageHeight 842, y 700 and a bottom margin of 80, 62 units remain; a row taller than
        // a whole page still moves to a fresh page.
        val available =
            currentPage.info.pageHeight - y - pageMargin.bottom
        return row.height <= available
    }

    private fun startNewPage() {
        // PdfDocument allows one open page at a time, so the current page is finished before the
        // next one starts.
        document.finishPage(currentPage)
        val pageInfo = PdfDocument.PageInfo.Builder(
            currentPage.info.pageWidth, currentPage.info.pageHeight,
            currentPage.info.pageNumber + 1
        ).create()

        val newPage = document.startPage(pageInfo)
        currentY = pageMargin.top
        currentPage = newPage
        onNewPage(newPage, startPageNumber)
    }

    fun renderRows() {

        for (row in rows) {
            val width = (currentPage.info.pageWidth
                    - pageMargin.left
                    - pageMargin.right).toFloat()

            row.setProgress(width)
            if (!fits(row, currentY)) {
                startNewPage()
            }

            currentCanvas().withTranslation(pageMargin.left, currentY) {
                row.draw(currentCanvas(), width)
            }

            currentY += row.height
        }
    }

    fun finishDocument() {
        document.finishPage(currentPage)
    }
}

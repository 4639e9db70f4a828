package com.torrerix.android.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's PDF backend (Robolectric has none: a new PdfDocument is closed from the start). Each page is a
 * Robolectric canvas (legacy graphics), which keeps the text drawn on it; `writeTo` writes a plain PDF with one
 * Helvetica line per text drawn, page by page in drawing order (positions, fonts and graphics are not kept).
 */
@Implements(PdfDocument::class)
class PdfBackendShadow {
    @RealObject
    private lateinit var document: PdfDocument
    private var canvas: Canvas? = null
    private val pages = mutableListOf<List<String>>()

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        reflector(Real::class.java, document).startPage(info).also {
            canvas = it.canvas
            // a page-sized bitmap gives the canvas its clip, within which text layouts draw their lines
            val page = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
            ReflectionHelpers.callInstanceMethod<Unit>(Shadow.extract(it.canvas), "setBitmap", ClassParameter.from(Bitmap::class.java, page))
        }

    @Implementation
    protected fun nativeFinishPage(nativeDocument: Long) {
        val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
        pages += (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text }
    }

    @Implementation
    protected fun nativeWriteTo(nativeDocument: Long, out: OutputStream, chunk: ByteArray) {
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        for ((i, lines) in pages.withIndex()) {
            val text = lines.joinToString(" T* ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj" }
            val content = "BT /F1 9 Tf 12 TL 50 800 Td $text ET"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
        }
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.ISO_8859_1))
    }

    @ForType(PdfDocument::class)
    private interface Real {
        @Direct
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page
    }

    companion object {
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            // a canvas of Robolectric's (its id known to its registry, which the finished page's release clears)
            ReflectionHelpers.callStaticMethod(Canvas::class.java, "nInitRaster", ClassParameter.from(Long::class.javaPrimitiveType, 0L))
    }
}

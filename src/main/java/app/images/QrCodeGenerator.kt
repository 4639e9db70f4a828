/*
 * Renders text as a square black-and-white QR bitmap with the given side length, using ZXing. It
 * returns null if encoding or drawing throws.
 */
package app.images

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeGenerator : CountLoader {
    override suspend fun loadCount(
        id: String,
        size: Int
    ): Bitmap? {
        return runCatching {
            val writer = QRCodeWriter()
            val matrix = writer.encode(id, BarcodeFormat.QR_CODE, size, size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            // One flat index walks all size*size pixels. For example, with size 200, x = 201 gives
            // row 1 and col 1.
            for (x in 0 until size * size) {
                val row = x / size
                val col = x % size
                bitmap.setPixel(row, col, if (matrix.get(row, col)) Color.BLACK else Color.WHITE)
            }
            bitmap
        }.getOrNull()
    }
}

/*
 * Renders text as a square QR code bitmap with ZXing on the default dispatcher. Any encoding or
 * bitmap failure is caught and returned as null instead of thrown.
 */
package app.availability

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultQrGenerator : ValueResolver {
    override suspend fun resolve(text: String, size: Int): Bitmap? = withContext(Dispatchers.Default) {
        runCatching {
            // The matrix is requested at size by size, so the loops below read one module value
            // per pixel.
            val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also { bitmap ->
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            }
        }.getOrNull()
    }
}

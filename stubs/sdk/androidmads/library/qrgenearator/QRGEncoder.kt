/*
 * Stand-in for androidmads' QRGenerator (androidmads.library.qrgenearator.QRGEncoder), which only JitPack serves:
 * the members the app calls, drawing the QR code with ZXing (zxing-android-embedded's BarcodeEncoder, in the build).
 */
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

/** Encodes [data] (of [type]; the app passes plain text, "TEXT_TYPE") as a square QR code of [dimension] pixels. */
class QRGEncoder(private val data: String?, private val bundle: Bundle?, private val type: String, private val dimension: Int) {

    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap {
        if (data.isNullOrEmpty()) throw WriterException("nothing to encode")
        return BarcodeEncoder().encodeBitmap(data, BarcodeFormat.QR_CODE, dimension, dimension)
    }
}

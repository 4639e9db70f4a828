// Stand-in for ML Kit's barcode scanning (com.google.mlkit:barcode-scanning: BarcodeScanning, BarcodeScanner), not
// served here. It does the real work with ZXing (on the class path for the app's QR codes): the frame's luminance
// is decoded as a QR code; a frame without one gives an empty list, as ML Kit's does.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() {
    fun process(image: InputImage): Task<List<Barcode>> = try {
        val source = PlanarYUVLuminanceSource(
            image.luminance, image.rowStride, image.height, 0, 0, image.width, image.height, false,
        )
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
        Tasks.forResult(listOf(Barcode(result.text)))
    } catch (notFound: NotFoundException) {
        Tasks.forResult(emptyList())
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

package com.google.android.gms.vision.barcode

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Stand-in for Play services' vision barcode detector (com.google.android.gms:play-services-vision
 * is not served and needs Google Play services): the frame's bitmap is decoded by ZXing's reader,
 * which is. An image with no code gives an empty array.
 */
class BarcodeDetector private constructor() {
    val isOperational: Boolean get() = true

    fun detect(frame: Frame): SparseArray<Barcode> {
        val found = SparseArray<Barcode>()
        val bitmap = frame.bitmap ?: return found
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        try {
            val text = MultiFormatReader().decode(image).text
            found.put(0, Barcode(text, text))
        } catch (_: NotFoundException) {
        }
        return found
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build(): BarcodeDetector = BarcodeDetector()
    }
}

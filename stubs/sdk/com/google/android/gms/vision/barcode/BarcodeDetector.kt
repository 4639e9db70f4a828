package com.google.android.gms.vision.barcode

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Stand-in for Play services' vision barcode detector (com.google.android.gms:play-services-vision
 * is not served and needs Google Play services): the frame's bitmap, or a camera preview's image data,
 * is decoded by ZXing's reader, which is. An image with no code gives an empty array. Every format the
 * reader knows is read.
 */
class BarcodeDetector private constructor() : Detector<Barcode>() {
    val isOperational: Boolean get() = true

    override fun detect(frame: Frame): SparseArray<Barcode> {
        val found = SparseArray<Barcode>()
        val source = frame.luminance() ?: return found
        val image = BinaryBitmap(HybridBinarizer(source))
        try {
            val text = MultiFormatReader().decode(image).text
            found.put(0, Barcode(text, text))
        } catch (_: NotFoundException) {
        }
        return found
    }

    private fun Frame.luminance(): LuminanceSource? {
        bitmap?.let { bitmap ->
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        }
        val data = imageData ?: return null
        // A camera preview (NV21): its first width x height bytes are the luminance plane.
        return PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        @Suppress("UNUSED_PARAMETER")
        fun setBarcodeFormats(formats: Int): Builder = this

        fun build(): BarcodeDetector = BarcodeDetector()
    }
}

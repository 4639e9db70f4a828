// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), not served here: the frame's luminance
// (the Y plane of a YUV camera image) with its size and rotation, as the barcode stand-in reads it.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    val luminance: ByteArray,
    val rowStride: Int,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
) {
    companion object {
        /** The image's first plane (Y) copied out, so the frame may be closed once the scan is done. */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            return InputImage(bytes, plane.rowStride, image.width, image.height, rotationDegrees)
        }
    }
}

package com.google.android.gms.vision

import android.graphics.Bitmap

/**
 * Stand-in for Play services' vision frame (com.google.android.gms:play-services-vision is not
 * served and needs Google Play services on the device): the image a detector reads, a bitmap or a
 * camera preview's image data (NV21, from [CameraSource]).
 */
class Frame private constructor(val bitmap: Bitmap?, val imageData: ByteArray?, val width: Int, val height: Int) {
    class Builder {
        private var bitmap: Bitmap? = null
        private var imageData: ByteArray? = null
        private var width = 0
        private var height = 0
        fun setBitmap(bitmap: Bitmap): Builder = apply { this.bitmap = bitmap }
        fun setImageData(data: ByteArray, width: Int, height: Int): Builder =
            apply { imageData = data; this.width = width; this.height = height }
        fun build(): Frame = Frame(bitmap, imageData, width, height)
    }
}

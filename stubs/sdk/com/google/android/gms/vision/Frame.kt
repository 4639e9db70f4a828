package com.google.android.gms.vision

import android.graphics.Bitmap

/**
 * Stand-in for Play services' vision frame (com.google.android.gms:play-services-vision is not
 * served and needs Google Play services on the device): the image a detector reads.
 */
class Frame private constructor(val bitmap: Bitmap?) {
    class Builder {
        private var bitmap: Bitmap? = null
        fun setBitmap(bitmap: Bitmap): Builder = apply { this.bitmap = bitmap }
        fun build(): Frame = Frame(bitmap)
    }
}

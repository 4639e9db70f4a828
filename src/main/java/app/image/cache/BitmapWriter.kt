package app.image.cache

import android.graphics.Bitmap

/** Saves a bitmap as a file and answers its path, or null when it could not be written (CacheBitmapWriter). */
interface BitmapWriter {
    fun saveBitmap(fileName: String, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int = 100): String?
}

/*
 * Compresses a bitmap into a file under the app cache directory and returns that file's path, or
 * null if anything along the way throws.
 */
package app.image.cache

import android.content.Context
import android.graphics.Bitmap
import java.io.FileOutputStream

class CacheBitmapWriter(
    private val appContext: Context,
) : BitmapWriter {
    override fun saveBitmap(
        fileName: String,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
    ): String? =
        runCatching {
            val jpegImagePath = "${appContext.cacheDir}/$fileName"

            // The use block closes the stream even when compress throws.
            FileOutputStream(jpegImagePath).use { outputStream ->
                bitmap.compress(
                    format,
                    quality,
                    outputStream,
                )
            }

            jpegImagePath
        }.getOrNull()
}

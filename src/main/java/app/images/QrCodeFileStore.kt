/*
 * Writes a bitmap as a PNG into the app's files directory and returns its absolute path. It
 * returns null if any step throws.
 */
package app.images

import android.content.Context
import android.graphics.Bitmap
import java.io.File

class QrCodeFileStore(private val appContext: Context) : ImageUploader {
    override suspend fun uploadImage(
        image: Bitmap,
        imageId: String
    ): String? {
        return runCatching {
            // imageId is used directly as the file name, and an existing file with that name is
            // overwritten.
            val file = File(appContext.filesDir, imageId)
            file.outputStream().use { out ->
                image.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            file.absolutePath
        }.getOrNull()
    }
}

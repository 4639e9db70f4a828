package media.gallery.saver

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File

/**
 * Saves pictures as files in the device's shared directories.
 */
class GalleryImageSaver(private val context: Context) {
    /** The shared directory of [type] (e.g. `Environment.DIRECTORY_PICTURES`), made when missing. */
    fun getPublicDirectory(type: String): String {
        val dir = Environment.getExternalStoragePublicDirectory(type) ?: File(context.filesDir, type)
        dir.mkdirs()
        return dir.absolutePath
    }

    /** Writes [bitmap] as a PNG to [path]; a failed write leaves no file. */
    fun save(path: String, bitmap: Bitmap) {
        val file = File(path)
        runCatching { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            .getOrDefault(false).let { written -> if (!written) file.delete() }
    }

    fun exists(path: String): Boolean = File(path).exists()

    fun getFile(path: String): File = File(path)
}

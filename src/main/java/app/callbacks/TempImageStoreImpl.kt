/*
 * Saves bitmap data as a scaled image on the IO dispatcher and returns it as a JPEG upload,
 * recording each path so close() can delete the files.
 */
package app.callbacks

import image.BitmapDataSource
import app.message.handler.FileUpload
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TempImageStoreImpl(
    private val bitmapDataSource: BitmapDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : Session {

    private val tempFilePaths = mutableListOf<String>()

    override suspend operator fun invoke(bitmapData: String) = withContext(ioDispatcher) {
        bitmapDataSource
            .saveScaledImage(bitmapData, 1024)
            .also(tempFilePaths::add)
            .let { path -> FileUpload("image/jpeg", path) }
    }

    /**
     * Errors are caught per file, so one failed deletion does not stop the rest; the recorded
     * paths are not cleared.
     */
    override fun close() = tempFilePaths.forEach { path ->
        runCatching { File(path).takeIf { it.exists() }?.delete() }
    }
}

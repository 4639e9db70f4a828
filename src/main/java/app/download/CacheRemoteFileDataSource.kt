/*
 * Downloads a URL's body into the app cache directory under the caller's file name and returns
 * that file, running on the injected dispatcher.
 */
package app.download

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class CacheRemoteFileDataSource(
    private val context: Context,
    private val fileDownloaderApi: FileDownloaderApi,
    private val dispatcher: CoroutineDispatcher,
) : RemoteFileDataSourceContract {

    override suspend fun downloadFile(fileUrl: String, fileName: String): File = withContext(dispatcher) {
        val downloadFile = File(context.cacheDir, fileName)
        // Creates any subfolders named in fileName, such as "docs/a.pdf", so the output stream can
        // open.
        downloadFile.parentFile?.mkdirs()

        val response = fileDownloaderApi.fetchFile(fileUrl)
        // use closes both streams even when the copy throws.
        response.byteStream().use { inputStream ->
            FileOutputStream(downloadFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        downloadFile
    }
}

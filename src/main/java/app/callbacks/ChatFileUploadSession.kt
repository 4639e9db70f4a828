package app.callbacks

import android.content.Context
import android.net.Uri
import app.message.handler.FileUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The chat's file-upload session: each picked file's
 * content is copied into the cache as an upload; closing the session deletes those copies.
 */
class ChatFileUploadSession(private val context: Context) : Session {
    private val files = mutableListOf<File>()

    override suspend fun invoke(uriString: String): FileUpload = withContext(Dispatchers.IO) {
        val uri = Uri.parse(uriString)
        val file = File.createTempFile("chat", null, context.cacheDir).also { files += it }
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        FileUpload(context.contentResolver.getType(uri) ?: "image/jpeg", file.path)
    }

    override fun close() {
        files.forEach { it.delete() }
        files.clear()
    }
}

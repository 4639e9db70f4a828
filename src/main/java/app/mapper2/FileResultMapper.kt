package app.mapper2

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.toUpload
import app.message.handler.FileUpload
import java.io.File

/**
 * Returns null when filePath is null or when toUpload throws anything at all. Callers cannot tell a
 * missing path from a failed conversion.
 */
internal fun FileUpload.toFileResult() : Upload? {
    // The elvis return leaves the whole function before any File is built.
    val path = filePath ?: return null
    @Suppress("SwallowedException")
    return try {
        File(path).toUpload(mimeType)
    } catch (e: Throwable) {
        null
    }
}

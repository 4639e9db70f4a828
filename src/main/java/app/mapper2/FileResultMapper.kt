package app.mapper2

import app.graphql.runtime.H_2
import app.graphql.runtime.Z_2
import app.message.handler.FileUpload
import java.io.File

/**
 * Returns null when filePath is null or when H_2.a throws anything at all. Callers cannot tell a
 * missing path from a failed conversion.
 */
internal fun FileUpload.toFileResult() : Z_2? {
    // The elvis return leaves the whole function before any File is built.
    val path = filePath ?: return null
    @Suppress("SwallowedException")
    return try {
        H_2.a(File(path), mimeType)
    } catch (e: Throwable) {
        null
    }
}

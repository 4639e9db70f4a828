package app.mapper2

import app.graphql.runtime.H_2
import app.graphql.runtime.Z_2
import app.message.handler.FileUpload
import java.io.File

/**
 * Returns null when filePath is null or when H_2.a throws anything at all. Callers cannot tell a
 * missing path from a failed conversion.
 */
internal fun FileUpload.toFileResult() : Z_2? =
    @Suppress("SwallowedException")
    try {
        // The elvis return leaves the whole function before any File is built.
        H_2.a(File(filePath ?: return null), mimeType)
    } catch (e: Throwable) {
        null
    }

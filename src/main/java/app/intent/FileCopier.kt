/*
 * Copies a local file's bytes into a content-resolver destination on the IO dispatcher and reports
 * the outcome as a Boolean instead of throwing.
 */
package app.intent

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copyFileToUri(
    context: Context,
    sourceFile: File,
    destinationUri: Uri
): Boolean = withContext(Dispatchers.IO) {
    // Any failure becomes false: a missing source, a null output stream, or an IO error during the
    // copy.
    runCatching {
        FileInputStream(sourceFile).use { sourceStream ->
            context.contentResolver.openOutputStream(destinationUri)
                ?.use { destinationStream ->
                    sourceStream.copyTo(destinationStream)
                } ?: error("No output stream for destination")
        }
    }.isSuccess
}

/*
 * Converts a file Uri to a File, throwing IllegalArgumentException otherwise.
 */
package app.uri

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
    require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
    val path = this.path
    requireNotNull(path) { "Uri path is null: $this" }
    return File(path)
}

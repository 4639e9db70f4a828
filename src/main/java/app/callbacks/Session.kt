package app.callbacks

import app.message.handler.FileUpload
import java.io.Closeable

/**
 * Turns a picked file's uri into an upload. Must be closed once finished, as it extends Closeable.
 */
interface Session : Closeable {
    suspend operator fun invoke(uriString: String): FileUpload
}

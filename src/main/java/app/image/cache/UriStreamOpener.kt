/*
 * Opens an input stream for a URI through the content resolver, returning null instead of
 * throwing.
 */
package app.image.cache

import android.content.Context
import android.net.Uri
import java.io.InputStream

class UriStreamOpener(
    private val appContext: Context,
) : StreamOpener {
    override fun openStream(uri: Uri): InputStream? =
        runCatching {
            appContext.contentResolver.openInputStream(uri)
        }.getOrNull()
}

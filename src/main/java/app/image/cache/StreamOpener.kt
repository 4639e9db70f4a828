package app.image.cache

import android.net.Uri
import java.io.InputStream

/** Opens the content behind a Uri, or answers null (UriStreamOpener). */
interface StreamOpener {
    fun openStream(uri: Uri): InputStream?
}

package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.logging4.LogDispatcher

/**
 * Opens [url] in the browser. (app.intent.openUrl does the same and also toasts a failure; it waits
 * for its toast texts, app.strings.Strings.)
 */
fun Context.openUrl(url: String?) {
    if (url == null) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        LogDispatcher.instance.errorThrowable(Throwable("Could not open $url because of: ${e.message}"))
    }
}

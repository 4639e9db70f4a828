package intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import links.openUrl as openInBrowser

/** Links the web view hands to other apps. */
object IntentLauncher {
    /** Opens the email app on a mailto: link, with its address (and subject/body) filled in. */
    /** Opens [url] in the browser. */
    fun openLink(context: Context, url: String) = context.openInBrowser(url)

    /** Opens [url] in the browser (as openLink). */
    fun openUrl(context: Context, url: String) = openLink(context, url)

    fun openMailto(context: Context, mailto: String) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(mailto)))
    }
}

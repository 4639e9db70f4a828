package browser

import android.content.Context
import links.openUrl as openInBrowser

/** Opens [url] in the browser (links.openUrl), as the feedback and checkout screens import it. */
fun openUrl(context: Context, url: String?) = context.openInBrowser(url)

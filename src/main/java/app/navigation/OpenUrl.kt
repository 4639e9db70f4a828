package app.navigation

import android.content.Context
import links.openUrl as openInBrowser

/** Opens [url] in the browser (links.openUrl). */
fun openUrl(context: Context, url: String?) = context.openInBrowser(url)

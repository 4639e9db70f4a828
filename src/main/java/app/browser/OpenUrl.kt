package app.browser

import android.content.Context
import links.openUrl as openInBrowser

/** Opens [url] in the browser (links.openUrl), as the payment-method edit screen imports it. */
fun openUrl(context: Context, url: String?) = context.openInBrowser(url)

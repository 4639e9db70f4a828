package app.util

import android.content.Context
import links.openUrl as openInBrowser

/* Opening a link in the browser (links.openUrl), in both forms the earn and home screens call. */

@JvmName("openUrlIn")
fun openUrl(context: Context, url: String?) = context.openInBrowser(url)

fun Context.openUrl(url: String?) = openInBrowser(url)

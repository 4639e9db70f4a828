package intent

import android.content.Context
import links.openUrl

/** Opens [url] in the browser. */
fun launchUrl(context: Context, url: String) = context.openUrl(url)

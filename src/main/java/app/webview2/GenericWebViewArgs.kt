/*
 * Carries a web view's title, URL and back-press flag to and from a Bundle; toBundle and
 * fromBundle share the same three keys, so renaming one side alone breaks the round trip.
 */
package app.webview2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class GenericWebViewArgs(
    val title: String,
    val url: String,
    val customBackPressed: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        return bundleOf(
            "title" to title,
            "url" to url,
            "customBackPressed" to customBackPressed,
        )
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GenericWebViewArgs {
            // A missing title or url throws IllegalStateException through checkNotNull, while a
            // missing flag reads as false.
            return GenericWebViewArgs(
                title = checkNotNull(bundle.getString("title")),
                url = checkNotNull(bundle.getString("url")),
                customBackPressed = bundle.getBoolean("customBackPressed", false),
            )
        }
    }
}

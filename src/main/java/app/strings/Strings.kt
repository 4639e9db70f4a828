package app.strings

import localization.LocalizableString
import strings.StringResolver

/**
 * The texts of the app's intent helpers (app.intent: share, clipboard, e-mail, PDF and link
 * launchers). Those the static table holds are looked up in the chosen language when read
 * (`Strings.SHARE.txt()`); the three toasts shown when no app can take the intent have no key in
 * the tables and stay plain text.
 */
object Strings {
    val SHARE = Text("SHARE")
    val CLIPBOARD_COPIED = Text("CLIPBOARD_COPIED")
    val SEND_EMAIL = Text("SEND_EMAIL")
    const val NO_EMAIL_APP = "No e-mail app found"
    const val NO_PDF_APP = "No app found to open PDF files"
    const val COULD_NOT_OPEN_URL = "Could not open the link"

    /** A key of the static table. */
    class Text(val key: String) {
        fun txt(): String = StringResolver.resolve(LocalizableString(getDefault().system.namespace, key))
    }
}

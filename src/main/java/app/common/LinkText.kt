package app.common

import android.util.Patterns

/** Whether a line of the statement is a web address or an e-mail address (drawn as a link). */
fun isLink(text: String): Boolean =
    Patterns.WEB_URL.matcher(text).matches() || Patterns.EMAIL_ADDRESS.matcher(text).matches()

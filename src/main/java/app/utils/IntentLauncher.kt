package app.utils

import android.content.Context
import app.intent.copyToClipboard

/** The system actions the transaction-info label calls by this name: the copy is app.intent's (clipboard and toast). */
object IntentLauncher {
    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)
}

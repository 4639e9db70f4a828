package app.util

import android.content.ClipboardManager
import android.content.Context

/** The system intents and services components call by name. */
object IntentLauncher {
    /** The clipboard's first item as text; null when the clipboard is empty or holds no text. */
    fun getClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    }
}

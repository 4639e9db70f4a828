package errors

import android.content.Context
import app.message.handler.MessageHandler
import com.torrerix.android.R

/**
 * The text a screen shows for [handler]: the server's code or localized message when there is one,
 * else the message of its string resource, else the default message.
 */
fun formatErrorMessage(handler: MessageHandler, context: Context): String {
    val resource = handler.stringResource
    return when {
        !handler.codeOrLocizeMsg.isNullOrEmpty() -> handler.codeOrLocizeMsg
        resource != null -> context.getString(resource, handler.codeOrLocizeMsg)
        else -> context.getString(R.string.default_message)
    }
}

package app.error2

import android.content.Context
import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler
import app.resources.R

internal fun Error.getErrorCode(): String? = extensions?.get("code")?.toString()

/**
 * This message handler gets one of the following, in this order:
 *  1. The code or localized message, if present.
 *  2. Message based on string resource id.
 *  3. Default message if no other applies.
 * @param context (Context) the context of the application.
 * @return (String) the text to display to the user.
 */
fun MessageHandler.getDisplayText(context: Context) = when {
    !codeOrLocizeMsg.isNullOrEmpty() -> codeOrLocizeMsg.orEmpty()
    // The message text is passed as a format argument for the resource, possibly as null or empty.
    stringResource != null -> context.getString(stringResource ?: 0, codeOrLocizeMsg)
    else -> context.getString(R.string.default_message)
}

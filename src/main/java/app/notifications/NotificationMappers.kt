/*
 * Maps CleverTap push payloads and inbox messages into ClevertapNotification. Push data is read
 * from flat keys, each missing one becoming an empty string, while inbox messages are read from
 * the first entry of msg.content, with any failure logged and rethrown as HandledException.
 */
package app.notifications

import app.auth2.optJsonObject
import app.error.HandledException
import app.logging4.LogDispatcher
import app.message.handler.MessageHandler
import com.torrerix.android.services.push.ClevertapNotification
import com.clevertap.android.sdk.inbox.CTInboxMessage
import app.common.getStringOrNull
import java.time.Instant
import java.util.Date

/**
 * Function to map CleverTap notification data to ClevertapNotification model
 */
fun mapToClevertapNotification(remoteMessageData: Map<String, String>): ClevertapNotification =
    ClevertapNotification(
        title = remoteMessageData["nt"].orEmpty(),
        description = remoteMessageData["nm"].orEmpty(),
        deepLinkRedirection = remoteMessageData["wzrk_dl"].orEmpty()
    )

fun CTInboxMessage.toNotification(): ClevertapNotification {
    return runCatching {
        // getJSONArray throws when content is absent, so such a message reaches getOrElse rather
        // than producing blank fields.
        val message = data?.optJsonObject("msg")
            ?.getJSONArray("content")
            ?.optJSONObject(0)

        // Title and description use getString, which throws if text is missing, while a missing
        // deep link only yields an empty string; date is read as epoch seconds.
        ClevertapNotification(
            title = message
                .optJsonObject("title")
                ?.getString("text").orEmpty(),
            description = message
                .optJsonObject("message")
                ?.getString("text").orEmpty(),
            deepLinkRedirection = message
                .optJsonObject("action")
                .optJsonObject("url")
                ?.optJsonObject("android")
                ?.getStringOrNull("text").orEmpty(),
            date = Instant.ofEpochSecond(date).let(Date::from),
        )
    }.getOrElse {
        LogDispatcher.logError("Error mapping notification", it)
        throw HandledException(MessageHandler(message = "Error mapping notification"))
    }
}

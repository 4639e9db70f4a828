/*
 * Converts a Leanplum inbox message into the app's InboxMessage, copying title, subtitle and
 * delivery time and deriving a url for its data. The url comes from the message's data as a
 * FirebaseMessageAction, or from the message's own JSON form when it has no data.
 */
package com.torrerix.android.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leanplum.LeanplumInboxMessage
import com.torrerix.android.services.push.FirebaseMessageAction
import inbox.InboxMessage
import org.json.JSONObject

// ------------------------------------------------------------------------
// Global notifications utils
// ------------------------------------------------------------------------

fun LeanplumInboxMessage.toNotificationModel() = InboxMessage(
    title = this.title,
    body = this.subtitle,
    delivery = this.deliveryTimestamp,
    data = this.data?.run {
        // A parse failure or missing url gives an empty string, so the fallback below runs only
        // when data is null.
        kotlin.runCatching {
            Gson().fromJson<FirebaseMessageAction>(
                this.toString(),
                object : TypeToken<FirebaseMessageAction>() {}.type
            )
        }.getOrNull()?.url ?: ""
    } ?: run {
        // Getting web payload
        try {
            // Reads context, args, Open action, URL from the message's Gson form; any missing
            // level throws and yields an empty string.
            getStringOrNull(
                JSONObject(Gson().toJson(this))
                    .getJSONObject("context")
                    .getJSONObject("args")
                    .getJSONObject("Open action"),
                "URL"
            )
        } catch (e: Exception) {
            ""
        }
    }
)

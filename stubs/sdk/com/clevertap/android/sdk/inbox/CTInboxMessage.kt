// Stand-in for a message of the CleverTap SDK's inbox (com.clevertap.android.sdk.inbox.CTInboxMessage),
// with the fields the app reads.
package com.clevertap.android.sdk.inbox

import org.json.JSONObject

class CTInboxMessage(
    val messageId: String?,
    val data: JSONObject?,
    val date: Long,
    val imageUrl: String?,
)

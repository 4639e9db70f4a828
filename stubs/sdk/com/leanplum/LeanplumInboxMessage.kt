// Stand-in for a message of the Leanplum SDK's inbox (com.leanplum.LeanplumInboxMessage), with the
// fields the app reads.
package com.leanplum

import java.util.Date
import org.json.JSONObject

class LeanplumInboxMessage(
    val title: String?,
    val subtitle: String?,
    val deliveryTimestamp: Date?,
    val data: JSONObject?,
    val isRead: Boolean,
)

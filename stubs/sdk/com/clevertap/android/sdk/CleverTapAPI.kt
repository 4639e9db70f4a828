// Stand-in for the CleverTap SDK's instance (com.clevertap.android.sdk.CleverTapAPI), which
// needs a CleverTap account and CleverTap's servers, neither of which can be had here. The app
// reaches it only through Leanplum's instance callbacks; it keeps a profile and an inbox in
// memory, which messages reach through receiveInboxMessage (what CleverTap's servers deliver).
package com.clevertap.android.sdk

import com.clevertap.android.sdk.inbox.CTInboxMessage

class CleverTapAPI internal constructor() {
    private val profile = mutableMapOf<String, Any?>()
    private val inbox = mutableListOf<CTInboxMessage>()

    val allInboxMessages: ArrayList<CTInboxMessage> get() = ArrayList(inbox)

    val inboxMessageUnreadCount: Int get() = inbox.size

    /** CleverTap's servers' side: a message they deliver to this user's inbox (the app never calls it). */
    fun receiveInboxMessage(message: CTInboxMessage) {
        inbox.add(message)
    }

    fun pushProfile(values: Map<String, Any?>) {
        profile.putAll(values)
    }

    fun deleteInboxMessage(messageId: String?) {
        inbox.removeAll { it.messageId == messageId }
    }
}

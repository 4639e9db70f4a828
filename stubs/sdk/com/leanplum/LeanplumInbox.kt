// Stand-in for the Leanplum SDK's inbox (com.leanplum.LeanplumInbox): its messages come from
// Leanplum's servers, which can't be had here, so it holds none; change handlers are kept.
package com.leanplum

import com.leanplum.callbacks.InboxChangedCallback

class LeanplumInbox internal constructor() {
    private val handlers = mutableListOf<InboxChangedCallback>()

    fun addChangedHandler(handler: InboxChangedCallback) {
        handlers.add(handler)
    }

    fun removeChangedHandler(handler: InboxChangedCallback) {
        handlers.remove(handler)
    }

    fun allMessages(): List<LeanplumInboxMessage> = emptyList()

    fun unreadCount(): Int = allMessages().count { !it.isRead }
}

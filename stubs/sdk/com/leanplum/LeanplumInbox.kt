// Stand-in for the Leanplum SDK's inbox (com.leanplum.LeanplumInbox): its messages come from
// Leanplum's servers, which can't be had here, so it holds none; change handlers are kept. As the SDK's, it counts as
// loaded once Leanplum has started (its download from the servers brings nothing): the handlers are told then, and a
// handler added after that is told at once.
package com.leanplum

import com.leanplum.callbacks.InboxChangedCallback

class LeanplumInbox internal constructor() {
    private val handlers = mutableListOf<InboxChangedCallback>()
    private var didLoad = false

    fun addChangedHandler(handler: InboxChangedCallback) {
        handlers.add(handler)
        if (didLoad) handler.inboxChanged()
    }

    internal fun loaded() {
        didLoad = true
        handlers.toList().forEach { it.inboxChanged() }
    }

    fun removeChangedHandler(handler: InboxChangedCallback) {
        handlers.remove(handler)
    }

    fun allMessages(): List<LeanplumInboxMessage> = emptyList()

    fun unreadCount(): Int = allMessages().count { !it.isRead }
}

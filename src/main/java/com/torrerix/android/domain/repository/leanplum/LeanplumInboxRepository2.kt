/*
 * Turns the marketing SDK inbox's change callbacks into a flow of notification lists. Each change
 * signal emits Unit, and map then reloads every message on the IO dispatcher, sorts them newest
 * first and converts each one to a notification model. The handler is removed when the collector
 * cancels.
 */
package com.torrerix.android.domain.repository.leanplum

import com.torrerix.android.utils.toNotificationModel
import com.leanplum.LeanplumInbox
import com.leanplum.callbacks.InboxChangedCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class LeanplumInboxRepository2 constructor(
    val inbox: LeanplumInbox
) : LeanplumInboxRepository {

    override fun getInboxNotificationUpdates() =
        callbackFlow {
            val handler = object : InboxChangedCallback() {
                override fun inboxChanged() {
                    // trySend never suspends, so it can run inside the SDK callback, and it drops
                    // the signal if the channel is full.
                    trySend(Unit)
                }
            }
            inbox.addChangedHandler(handler)
            awaitClose { inbox.removeChangedHandler(handler) }
        }.map {
            // Every change reloads the whole inbox, newest messages first
            withContext(Dispatchers.IO) {
                inbox.allMessages()
                    .sortedByDescending { it.deliveryTimestamp }
                    .map { it.toNotificationModel() }
            }
        }
}

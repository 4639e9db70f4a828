/*
 * Wraps the messaging SDK's inbox in three cold flows that clear every message, list messages as
 * notifications, or report the unread count. Each flow builds a listener that acts on the
 * CleverTapAPI instance it receives and sends a result into the channel. It registers that
 * listener through onSuccess, then passes the same listener to onFailure when the collector
 * cancels.
 */
package com.torrerix.android.domain.repository.clevertap

import app.callbacks2.EventListener
import app.notifications.toNotification
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class CleverTapInboxRepository(private val clevertapProvider: EventListener) :
    CleverTapRepository {


    override fun clearInbox() = callbackFlow {
        // Deletes each inbox message by its id, one at a time, then emits true once all of them
        // have been processed.
        val clevertapListener: (CleverTapAPI) -> Unit = { clevertapInstance ->
            clevertapInstance.allInboxMessages.map { notificationInbox ->
                clevertapInstance.deleteInboxMessage(notificationInbox.messageId)
            }
            trySend(true)
        }

        clevertapProvider.onSuccess(
            clevertapListener
        )

        // awaitClose keeps the channel open until cancellation, because callbackFlow throws
        // IllegalStateException if its block returns without it.
        awaitClose { clevertapProvider.onFailure(clevertapListener) }
    }


    override fun getInbox() = callbackFlow {
        val clevertapListener: (CleverTapAPI) -> Unit = {
            val inbox = it.allInboxMessages
            trySend(inbox.map { item -> item.toNotification() })
        }

        clevertapProvider.onSuccess(
            clevertapListener
        )

        awaitClose { clevertapProvider.onFailure(clevertapListener) }
    }

    override fun getUnreadMessagesCount() = callbackFlow {
        val clevertapListener: (CleverTapAPI) -> Unit = {
            trySend(it.inboxMessageUnreadCount)
        }

        clevertapProvider.onSuccess(clevertapListener)

        awaitClose { clevertapProvider.onFailure(clevertapListener) }
    }
}

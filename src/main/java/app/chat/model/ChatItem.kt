/*
 * Models a chat entry as either a text message or an attachment that share an ownership flag and a
 * timestamp; the interface is sealed, so a `when` over it must cover both cases.
 */
package app.chat.model

import java.util.Date

sealed interface ChatItem {
    val isMine: Boolean
    val createdAt: Date

    data class Message(
        val message: String,
        override val isMine: Boolean,
        val isAdmin: Boolean,
        override val createdAt: Date
    ) : ChatItem

    data class Attachment(
        override val isMine: Boolean,
        val isAdmin: Boolean,
        override val createdAt: Date
    ) : ChatItem
}

/*
 * Holds one chat message in display form, with optional text, attachment links, creation time and
 * an error.
 */
package app.chat3

import app.message.handler.MessageHandler
import java.util.Date

/**
 * Every field has a default, so callers set only the values they know.
 */
data class DisplayChatMessage(
    val messageId: String? = null,
    val message: String? = null,
    val attachmentThumbnailUrl: String? = null,
    val attachmentFullUrl: String? = null,
    val attachmentId: String? = null,
    val type: ChatMessageType = ChatMessageType.MINE,
    val createdAt: Date = Date(),
    val errorMessage: MessageHandler? = null
)

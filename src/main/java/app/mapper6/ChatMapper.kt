/*
 * Converts RoomCursorInput chat data into ChatMessage objects: toChatMessages walks the list, and
 * toChatMessage maps each entry and hands any attachment to toAttachment.
 */
package app.mapper6

import app.common.JsonUtils
import app.graphql.operations.RoomCursorInput
import app.operations.ChatMessage

object ChatMapper {
    /**
     * Keeps only URL keys for which JsonUtils.getStringOrNull returns a value; a null urls object
     * gives an empty map.
     */
    fun toAttachment(attachment: RoomCursorInput.Attachment): ChatMessage.Attachment =
        ChatMessage.Attachment(
            id = attachment.id,
            urls = attachment.urls
                ?.keys()
                ?.asSequence()
                ?.mapNotNull { key ->
                    JsonUtils.getStringOrNull(attachment.urls, key)?.let { key to it }
                }
                ?.toMap()
                ?: mapOf(),
        )

    /**
     * isAdmin is true only when the admin lookup on meta yields true; null meta or a null lookup
     * gives false.
     */
    fun toChatMessage(message: RoomCursorInput.ChatMessage): ChatMessage =
        ChatMessage(
            id = message.id,
            userId = message.userId,
            isMine = message.isMine,
            message = message.message,
            attachment = message.attachment?.let { toAttachment(it) },
            meta = message.meta,
            createdAt = message.createdAt,
            isAdmin = message.meta?.let { JsonUtils.getBooleanOrNull(it, "admin") } == true,
        )

    /**
     * A null list yields an empty list, and null entries are dropped.
     */
    fun toChatMessages(data: RoomCursorInput.ChatMessages): List<ChatMessage> =
        data.chatMessages?.mapNotNull { it?.let { toChatMessage(it) } } ?: emptyList()
}

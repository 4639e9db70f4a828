package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.RoomCursorInput.ChatMessage
import app.graphql.operations.RoomCursorInput.ChatMessages
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the "chatMessages" field as a nullable list whose elements may themselves be
 * null.
 */
object ChatMessagesDataAdapter : b_2<ChatMessages> {
    val RESPONSE_NAMES = listOf("chatMessages")

    override fun fromJson(reader: JsonReader, ca: x_2): ChatMessages {
        var _chatMessages: List<ChatMessage?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nesting reads from the inside out: each message adapter, a nullable element,
                // a list, then a nullable list.
                0 -> _chatMessages = d_2.b<List<ChatMessage?>>(d_2.a(d_2.b(d_2.c(ChatMessageAdapter, false)))).fromJson(reader, ca)
                else -> break
            }
        }

        return ChatMessages(
                chatMessages = _chatMessages
        )
    }

    override fun toJson(writer: JsonWriter, ca: x_2, value: ChatMessages) {
        writer.name("chatMessages")
        // The same adapter chain as the read path, so a written value reads back into the same
        // shape.
        d_2.b<List<ChatMessage?>>(d_2.a(d_2.b(d_2.c(ChatMessageAdapter, false)))).toJson(writer, ca, value.chatMessages)
    }
}

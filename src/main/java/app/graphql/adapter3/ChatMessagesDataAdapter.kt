/*
 * Converts the chatMessages response object to and from JSON. fromJson reads the optional
 * chatMessages list into a ChatMessages value and hands each entry to ChatMessageAdapter. The
 * adapter chain is a nullable list of nullable objects. toJson writes the same field back with the
 * same chain.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.RoomCursorInput.ChatMessage
import app.graphql.operations.RoomCursorInput.ChatMessages
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMessagesDataAdapter : Adapter<ChatMessages> {
    val RESPONSE_NAMES = listOf("chatMessages")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): ChatMessages {
        // Stays null when the key is absent or its value is null, and nothing checks it, so both
        // cases end as chatMessages = null.
        var _chatMessages: List<ChatMessage?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For [null, {...}], the list adapter yields two entries: the first is null and
                // the second is built by ChatMessageAdapter.
                0 -> _chatMessages = Adapters.nullable<List<ChatMessage?>>(Adapters.list(Adapters.nullable(Adapters.obj(ChatMessageAdapter, false)))).fromJson(reader, ca)
                else -> break
            }
        }

        return ChatMessages(
                chatMessages = _chatMessages
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: ChatMessages) {
        writer.name("chatMessages")
        Adapters.nullable<List<ChatMessage?>>(Adapters.list(Adapters.nullable(Adapters.obj(ChatMessageAdapter, false)))).toJson(writer, ca, value.chatMessages)
    }
}

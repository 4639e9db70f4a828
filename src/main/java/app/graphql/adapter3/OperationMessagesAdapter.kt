/*
 * Maps an operation's messages object to Messages and back. fromJson collects messagesCount,
 * operationId and the message list by key, and toJson writes the same three keys in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IncludeMessagesInput.Message
import app.graphql.operations.IncludeMessagesInput.Messages
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

object OperationMessagesAdapter : Adapter<Messages> {
    val RESPONSE_NAMES = listOf(
        "messagesCount",
        "operationId",
        "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Messages {
        var messagesCount: Int? = null
        var operationId: String? = null
        var messages: List<Message?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> messagesCount = Adapters.nullable(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
                1 -> operationId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // Both the list and each element are nullable, so [null, {...}] gives a list whose
                // first entry is null. Each non-null element is read by MessageAdapter with false
                // as the obj flag.
                2 -> messages = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessageAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // operationId is the only required field: if its key never appears, the !! throws
        // NullPointerException. A missing messagesCount or messages just stays null.
        return Messages(
            messagesCount = messagesCount,
            operationId = operationId!!,
            messages = messages
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Messages) {
        writer.name("messagesCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.messagesCount)
        writer.name("operationId")
        // The id is a plain String in Kotlin, and its JSON encoding is left to the adapter
        // registered for UuidType.type.
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.operationId)
        writer.name("messages")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessageAdapter, false)))).toJson(writer, customScalarAdapters, value.messages)
    }
}

/*
 * Converts a ChatNotification to and from JSON. It holds a nullable messagesCount, a required
 * operationId read through the Uuid scalar adapter, and a nullable list of nullable messages, each
 * parsed by MessageAdapter2 as a nested object. Only fields of an object already opened by the
 * caller are handled.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.ChatNotificationsQuery.ChatNotification
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagesDataAdapter : Adapter<ChatNotification> {
  val RESPONSE_NAMES = listOf("messagesCount", "operationId", "messages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatNotification {
    var messagesCount: Int? = null
    var operationId: String? = null
    var messages: List<app.graphql.operations.ChatNotificationsQuery.Message?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> messagesCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> operationId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // The adapter nesting mirrors the type. For example, "messages": null gives null, and
        // [null, {...}] gives a two-element list whose first entry is null and whose second is a
        // Message built by MessageAdapter2.
        2 -> messages = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessageAdapter2)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // operationId is the only required field, and a notification without it makes !! throw
    // NullPointerException.
    return ChatNotification(
      messagesCount = messagesCount,
      operationId = operationId!!,
      messages = messages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatNotification,
  ) {
    writer.name("messagesCount")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.messagesCount)
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.operationId)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessageAdapter2)))).toJson(writer, customScalarAdapters, value.messages)
  }
}

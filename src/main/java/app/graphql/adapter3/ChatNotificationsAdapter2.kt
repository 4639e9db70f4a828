/*
 * Reads and writes ChatNotificationsQuery's top-level data. Its single chatNotifications field
 * goes through a stacked adapter into a nullable list of nullable ChatNotification entries built
 * by MessagesDataAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.ChatNotificationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatNotificationsAdapter2 : Adapter<ChatNotificationsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "chatNotifications"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatNotificationsQuery.Data {
    var chatNotifications: List<ChatNotificationsQuery.ChatNotification>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // From outside in: the field may be null, it holds a list, each element may be null, and
        // each non-null element is an object read by MessagesDataAdapter. For example, [null,
        // {...}] yields a two-entry list whose first entry is null.
        0 -> chatNotifications = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessagesDataAdapter)))).fromJson(reader, customScalarAdapters) as List<ChatNotificationsQuery.ChatNotification>?
        else -> break
      }
    }
    // If the key never appears, chatNotifications stays null and the Data is still built.
    return ChatNotificationsQuery.Data(
      chatNotifications = chatNotifications
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatNotificationsQuery.Data) {
    writer.name("chatNotifications")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessagesDataAdapter)))).toJson(writer, customScalarAdapters, value.chatNotifications)
  }
}

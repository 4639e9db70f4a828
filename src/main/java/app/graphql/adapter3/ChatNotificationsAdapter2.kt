package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.ChatNotificationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the chat notifications response. Both the list and each of its entries may be null.
 */
object ChatNotificationsAdapter2 : b_2<ChatNotificationsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "chatNotifications"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ChatNotificationsQuery.Data {
    var chatNotifications: List<ChatNotificationsQuery.ChatNotification>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer wrapper lets the whole list be null, and the inner one lets single entries be
        // null. An empty list stays empty.
        0 -> chatNotifications = d_2.b(d_2.a(d_2.b(d_2.d(MessagesDataAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters) as List<ChatNotificationsQuery.ChatNotification>?
        else -> break
      }
    }
    return ChatNotificationsQuery.Data(
      chatNotifications = chatNotifications
    )
  }

  /**
   * The same nesting of wrappers is used for writing, so reads and writes match.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ChatNotificationsQuery.Data) {
    writer.name("chatNotifications")
    d_2.b(d_2.a(d_2.b(d_2.d(MessagesDataAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.chatNotifications)
  }
}

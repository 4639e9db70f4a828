/*
 * Converts ChatNotificationsData to and from a JSON object with one "chatNotifications" field,
 * which holds a list of message objects handled by OperationMessagesAdapter. fromJson collects the
 * field and builds the data object, and toJson writes the name followed by the list.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IncludeMessagesInput.ChatNotificationsData
import app.graphql.operations.IncludeMessagesInput.Messages
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ChatNotificationsAdapter : Adapter<ChatNotificationsData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatNotificationsData {
    var chatNotifications: List<Messages?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter chain reads from the inside out: each element is an object that may be null,
        // and the whole list may also be null, so both null and [null, {...}] are accepted.
        0 -> chatNotifications =
            OperationMessagesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChatNotificationsData(
      chatNotifications = chatNotifications
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatNotificationsData
  ) {
    writer.name("chatNotifications")
    OperationMessagesAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.chatNotifications)
  }

  /**
   * Order matters here: selectName returns positions in this list, and the when branches above are
   * keyed by those positions.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "chatNotifications",
  )
}

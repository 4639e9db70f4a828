package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateChatMessageMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * Adapter for a chat message. id and createdAt are required, while message and attachment may be
 * null.
 */
public object ChatMessageResponseAdapter : b_2<CreateChatMessageMutation.CreateChatMessage> {
  /**
   * Indices 0 to 3 map to id, message, attachment and createdAt in this order. Any change here
   * must match the when branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "message", "attachment", "createdAt")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      CreateChatMessageMutation.CreateChatMessage {
    var id: String? = null
    var message: String? = null
    var attachment: CreateChatMessageMutation.Attachment? = null
    var createdAt: Date? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            id =
                customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 ->
            message =
                d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        // The attachment object is read by AttachmentResponseAdapter, so a missing id inside it
        // also throws.
        2 ->
            attachment =
                d_2.b(d_2.d(AttachmentResponseAdapter)).fromJson(reader,
                customScalarAdapters)
        // createdAt is read through the DateTimeScalar adapter directly, without the d_2.b wrapper
        // used for optional fields.
        3 ->
            createdAt =
                customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        else -> break@readerloop
      }
    }
    // If id or createdAt is missing, the !! throws NullPointerException before any object is
    // built.
    return CreateChatMessageMutation.CreateChatMessage(
      id = id!!,
      message = message,
      attachment = attachment,
      createdAt = createdAt!!,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: CreateChatMessageMutation.CreateChatMessage) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.message)
    writer.name("attachment")
    d_2.b(d_2.d(AttachmentResponseAdapter)).toJson(writer, customScalarAdapters,
        value.attachment)
    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
  }
}

/*
 * Converts the createChatMessage result between JSON and
 * CreateChatMessageMutation.CreateChatMessage. id and createdAt go through their scalar adapters
 * directly and are forced non-null when the object is built, while message and attachment are
 * wrapped in Adapters.nullable and may stay null. The attachment is handed to
 * AttachmentResponseAdapter through Adapters.obj, which makes a two-level chain. toJson writes the
 * four fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateChatMessageMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

public object ChatMessageResponseAdapter : Adapter<CreateChatMessageMutation.CreateChatMessage> {
  /**
   * Branches 0 to 3 in fromJson follow this order: id, message, attachment, createdAt.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "message", "attachment", "createdAt")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChatMessageMutation.CreateChatMessage {
    var id: String? = null
    var message: String? = null
    var attachment: CreateChatMessageMutation.Attachment? = null
    var createdAt: Date? = null
    // Fields may arrive in any order; each matched name stores its value, and the loop continues
    // until selectName returns an index with no branch.
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            id =
                customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 ->
            message =
                Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        // The nested attachment is parsed entirely by AttachmentResponseAdapter, which in turn
        // requires its own id.
        2 ->
            attachment =
                Adapters.nullable(Adapters.obj(AttachmentResponseAdapter)).fromJson(reader,
                customScalarAdapters)
        // createdAt is read through the DateTimeScalar adapter directly, without the Adapters.nullable wrapper
        // used for optional fields.
        3 ->
            createdAt =
                customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        else -> break@readerloop
      }
    }
    // id!! and createdAt!! each throw NullPointerException if that field was never read, so a
    // payload with id, message and attachment but no createdAt fails here, after every other field
    // has been parsed.
    return CreateChatMessageMutation.CreateChatMessage(
      id = id!!,
      message = message,
      attachment = attachment,
      createdAt = createdAt!!,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateChatMessageMutation.CreateChatMessage) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.message)
    writer.name("attachment")
    Adapters.nullable(Adapters.obj(AttachmentResponseAdapter)).toJson(writer, customScalarAdapters,
        value.attachment)
    writer.name("createdAt")
    // createdAt is written with the same DateTimeScalar adapter that reads it, so reading and
    // writing use one registered format.
    customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
  }
}

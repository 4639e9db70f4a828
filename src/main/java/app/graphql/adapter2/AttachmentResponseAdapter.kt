/*
 * Converts the attachment object of a chat-message creation result between JSON and
 * CreateChatMessageMutation.Attachment. fromJson gathers the two fields by name in whatever order
 * they arrive and builds the object once the loop ends, while toJson writes them back in the fixed
 * order id then urls. Neither method begins or ends a JSON object, so both work on the fields of
 * an object the caller has already opened.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateChatMessageMutation
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

public object AttachmentResponseAdapter : Adapter<CreateChatMessageMutation.Attachment> {
  /**
   * The position of each name is the branch number matched in fromJson's when, so reordering this
   * list means renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "urls")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChatMessageMutation.Attachment {
    var id: String? = null
    var urls: JSONObject? = null
    // Each pass stores one field; once selectName yields an index with no branch below, the loop
    // ends and the values collected so far are used.
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through the UuidType adapter directly, unlike urls, which goes through the
        // Adapters.nullable wrapper.
        0 ->
            id =
                customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 ->
            urls =
                Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader,
                customScalarAdapters)
        else -> break@readerloop
      }
    }
    // id!! throws NullPointerException when no id was read, so id is required while urls may stay
    // null; for example an object holding only id gives urls = null.
    return CreateChatMessageMutation.Attachment(
      id = id!!,
      urls = urls,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateChatMessageMutation.Attachment) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters,
        value.urls)
  }
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateChatMessageMutation
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * Adapter for the id and urls pair. id is required, while urls may be null.
 */
public object AttachmentResponseAdapter : b_2<CreateChatMessageMutation.Attachment> {
  /**
   * Index 0 is id and 1 is urls. fromJson's branches rely on this order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "urls")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      CreateChatMessageMutation.Attachment {
    var id: String? = null
    var urls: JSONObject? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through the UuidType adapter directly, unlike urls, which goes through the
        // d_2.b wrapper.
        0 ->
            id =
                customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 ->
            urls =
                d_2.b(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader,
                customScalarAdapters)
        else -> break@readerloop
      }
    }
    // If id never arrived, the !! throws NullPointerException instead of building an Attachment
    // without one.
    return CreateChatMessageMutation.Attachment(
      id = id!!,
      urls = urls,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: CreateChatMessageMutation.Attachment) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    d_2.b(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters,
        value.urls)
  }
}

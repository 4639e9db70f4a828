/*
 * Maps one image entry between JSON and EarnOpportunity.Image: the id is decoded through the
 * adapter registered for UuidType, and urls is decoded as a JSONObject through the JsonType
 * adapter.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.schema.JsonType
import app.schema.UuidType
import org.json.JSONObject

object ImageAdapter2 : Adapter<EarnOpportunity.Image> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnOpportunity.Image {
    var id: String? = null
    var url: JSONObject? = null
    while (true) {
      // Index 1 is the "urls" key even though the local is named url. Only id is required, so a
      // missing id throws at the !! below.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> url = customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return EarnOpportunity.Image(
      id = id!!,
      urls = url
    )
  }

  /**
   * Writes both keys, with urls as JSON null when absent, and leaves opening the object to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnOpportunity.Image) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("urls")
    customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().toJson(writer, customScalarAdapters, value.urls)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "urls")
}

/*
 * Reads and writes a RoomCursorInput Attachment, imported as Urls, made of a required id and an
 * optional urls value. The id goes through the registry adapter for UuidType into a String, and
 * urls goes through the adapter for JsonType into an org.json JSONObject, imported here under the
 * short name c.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RoomCursorInput.Attachment as Urls
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject as c

object UrlsAdapter2 : Adapter<Urls> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Urls {
    var id: String? = null
    var urls: c? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // A JSON null or a missing urls key leaves urls null; otherwise the registered JsonType
        // adapter decides how the object is parsed.
        1 -> urls = Adapters.nullable(
          customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the id key never arrives, id!! throws NullPointerException and no Urls object is created.
    return Urls(
      id = id!!,
      urls = urls,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Urls) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.urls)
  }

  val RESPONSE_NAMES = listOf("id", "urls")
}

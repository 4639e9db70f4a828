/*
 * Maps the Image type nested in PaymentMethodInstanceWithSiblings to and from JSON, and
 * ItemAdapter uses it for its image field. id goes through the UuidType scalar adapter, urls
 * through the JsonObjectType adapter, and __typename through the StringType adapter. Each of these
 * is looked up in customScalarAdapters on every call, so any type they produce must match the
 * casts made here.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.JsonObjectType
import app.schema.StringType
import app.schema.UuidType
import app.graphql.adapter.PaymentMethodInstanceWithSiblings.Image as Image2
import org.json.JSONObject

object ImageAdapter : Adapter<Image2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "urls",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var id: String? = null
    var urls: JSONObject? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast to String throws if the adapter registered for UuidType yields any other type.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).fromJson(reader,
            customScalarAdapters) as String
        // No type argument is given to responseAdapterFor here, so the result has to be cast to
        // JSONObject?; a JSON null gives null.
        1 -> urls = Adapters.nullable(customScalarAdapters.responseAdapterFor(customScalar =  JsonObjectType.type))
            .fromJson(reader, customScalarAdapters) as JSONObject?
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).fromJson(reader,
            customScalarAdapters) as String
        else -> break
      }
    }
    // id and __typename are required, and the !! throws if either was absent; urls may stay null.
    return Image2(
      id = id!!,
      urls = urls,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image2
  ) {
    // No object braces are written here. ItemAdapter wraps this adapter in Adapters.obj before
    // using it.
    writer.name("id")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).toJson(writer, customScalarAdapters,
        value.id)

    writer.name("urls")

    Adapters.nullable(customScalarAdapters.responseAdapterFor(customScalar =  JsonObjectType.type))
        .toJson(writer, customScalarAdapters, value.urls)

    writer.name("__typename")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

  }
}

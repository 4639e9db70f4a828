/*
 * Converts one FilteredPaymentMethodQuery.Image between JSON and Kotlin. fromJson reads id with
 * the adapter registered for UuidType, urls with the one for JsonType wrapped by nullable(), and
 * __typename as a string, then builds the Image. toJson writes those three pairs in the same order
 * with the same adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

object UrlsResultAdapter : Adapter<FilteredPaymentMethodQuery.Image> {
  val RESPONSE_NAMES = listOf(
      "id",
      "urls",
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilteredPaymentMethodQuery.Image {
    var id: String? = null
    var urls
        : JSONObject? = null
    var __typename: String? = null
    // Keys are matched by their position in RESPONSE_NAMES, so branches 0 to 2 must follow its
    // order; any other result ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // urls is the only optional field, and the registered JsonType adapter must yield the
        // JSONObject requested here.
        1 -> urls = customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id and __typename are forced with !!, so an object lacking either throws
    // NullPointerException, while one lacking urls gets urls = null.
    return FilteredPaymentMethodQuery.Image(
        id = id!!,
        urls = urls,
        __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilteredPaymentMethodQuery.Image) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().toJson(writer, customScalarAdapters, value.urls)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
  }

/*
 * Reads and writes the image object of the payment method instances query, whose only field, urls,
 * is a JSON custom scalar held as a JSONObject. The conversion between JSON and JSONObject is done
 * by whatever adapter customScalarAdapters has registered for JsonType, wrapped in nullable.
 * fromJson returns an Image with urls set to null when the field is absent.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters.nullable
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.JsonType
import org.json.JSONObject

internal object UrlsResponseAdapter : Adapter<GetPaymentMethodInstancesQuery.Image> {
  val RESPONSE_NAMES = listOf("urls")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentMethodInstancesQuery.Image {
    var urls: JSONObject? = null

    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> urls = nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetPaymentMethodInstancesQuery.Image(
      urls = urls
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentMethodInstancesQuery.Image
  ) {
    writer.name("urls")
    nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer,
        customScalarAdapters, value.urls)
  }
}

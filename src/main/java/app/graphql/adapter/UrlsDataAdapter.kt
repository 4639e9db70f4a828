/*
 * Converts the image object of a payment method version. It holds a single urls key, kept as a raw
 * JSONObject through the adapter registered for JsonType.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.JsonType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance.Image2]
 */
object UrlsDataAdapter: Adapter<FundsPaymentMethodInstance.Image2> {
  /**
   * Only "urls" is recognised; the loop ends when reader.selectName returns a position outside this list.
   */
  val RESPONSE_NAMES = listOf(
    "urls",
  )

  /**
   * urls is optional, so an object without it, or with urls set to null, yields Image2(urls =
   * null) instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodInstance.Image2 {
    var urls: JSONObject? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> urls = Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FundsPaymentMethodInstance.Image2(
          urls = urls
        )
  }

  /**
   * Writes only the urls key, null included, with the same adapter fromJson uses.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodInstance.Image2) {
    writer.name("urls")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.urls)
  }
}

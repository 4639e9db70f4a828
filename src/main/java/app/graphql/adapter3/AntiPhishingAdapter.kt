/*
 * Converts the object holding one optional antiPhishingCode string between JSON and
 * GetPhishingCodeQuery.Communication. fromJson keeps reading keys and stores the string when the
 * key matches, then builds the result once no listed key comes back. toJson writes the same key
 * back. Both directions take the string adapter from customScalarAdapters for StringType, so
 * whatever adapter is registered there governs reading and writing alike.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPhishingCodeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object AntiPhishingAdapter : Adapter<GetPhishingCodeQuery.Communication> {
  /**
   * Index 0 of this list is the value the when branch in fromJson matches on.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf("antiPhishingCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhishingCodeQuery.Communication {
    // A response without the key leaves this null, and the constructor takes it as is, without an
    // assertion.
    var antiPhishingCode: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> antiPhishingCode = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPhishingCodeQuery.Communication(
      antiPhishingCode = antiPhishingCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPhishingCodeQuery.Communication
  ) {
    writer.name("antiPhishingCode")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.antiPhishingCode)
  }
}

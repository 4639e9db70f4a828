/*
 * Converts the cancelPurchase mutation's response data to and from JSON as one nullable boolean
 * field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.CancelPurchaseMutation

object CancelPurchaseDataAdapter : Adapter<CancelPurchaseMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("cancelPurchase")

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPurchaseMutation.Data {
    var cancelPurchase: Boolean? = null
    // Reading continues while selectName returns 0. A missing cancelPurchase key leaves the result
    // null rather than failing, since Data takes a nullable Boolean.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancelPurchase = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CancelPurchaseMutation.Data(cancelPurchase = cancelPurchase)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CancelPurchaseMutation.Data) {
    // The key is always written, even when the value is null, and the caller owns the surrounding
    // object.
    writer.name("cancelPurchase")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelPurchase)
  }
}

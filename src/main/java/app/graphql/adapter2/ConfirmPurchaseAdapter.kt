/*
 * Reads and writes the Data root of ConfirmPurchaseMutation, whose single confirmPurchase field is
 * a nullable Boolean handled by Adapters.NullableBooleanAdapter in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ConfirmPurchaseMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmPurchaseAdapter : Adapter<ConfirmPurchaseMutation.Data> {
  val RESPONSE_NAMES = listOf("confirmPurchase")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmPurchaseMutation.Data {
    var _confirmPurchase: Boolean? = null
    // Index 0 is the only recognised result; if confirmPurchase never appears, the loop ends and
    // Data holds null rather than false.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _confirmPurchase = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConfirmPurchaseMutation.Data(
      confirmPurchase = _confirmPurchase
    )
  }

  /**
   * Always writes the name, so a null value still appears in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmPurchaseMutation.Data) {
    writer.name("confirmPurchase")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.confirmPurchase)
  }
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.ConfirmPurchaseMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmPurchaseAdapter : b_2<ConfirmPurchaseMutation.Data> {
  val RESPONSE_NAMES = listOf("confirmPurchase")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ConfirmPurchaseMutation.Data {
    var _confirmPurchase: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nullable boolean; an absent key leaves it null rather than false.
        0 -> _confirmPurchase = d_2.l.fromJson(reader, customScalarAdapters) as Boolean?
        else -> break
      }
    }
    return ConfirmPurchaseMutation.Data(
      confirmPurchase = _confirmPurchase
    )
  }

  /**
   * Writes only the one field; any enclosing object braces are left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ConfirmPurchaseMutation.Data) {
    writer.name("confirmPurchase")
    d_2.l.toJson(writer, customScalarAdapters, value.confirmPurchase)
  }
}

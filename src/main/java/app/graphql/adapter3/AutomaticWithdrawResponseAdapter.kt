/*
 * Reads and writes the AutomaticWithdrawData response object as JSON. fromJson matches field names
 * against RESPONSE_NAMES and hands the one known field to AutomaticWithdrawPaymentMethodAdapter,
 * wrapped as a nullable object. toJson writes that field name followed by the same adapter chain,
 * so both directions handle the field the same way.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AutomaticWithdrawQuery.AutomaticWithdrawData
import app.graphql.operations.AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object AutomaticWithdrawResponseAdapter : Adapter<AutomaticWithdrawData> {
  /**
   * fromJson reads the index that selectName returns as a position in this list, so index 0 stands
   * for automaticWithdrawPaymentMethod.
   */
  val RESPONSE_NAMES: List<String> = listOf("automaticWithdrawPaymentMethod")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticWithdrawData {
    // If the field never appears, this stays null and the result holds a null payment method.
    var _automaticWithdrawPaymentMethod: AutomaticWithdrawPaymentMethod? = null
    // Reading stops at the first result other than 0.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _automaticWithdrawPaymentMethod =
            Adapters.nullable(Adapters.obj(AutomaticWithdrawPaymentMethodAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AutomaticWithdrawData(
      automaticWithdrawPaymentMethod = _automaticWithdrawPaymentMethod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutomaticWithdrawData,
  ) {
    writer.name("automaticWithdrawPaymentMethod")
    Adapters.nullable(Adapters.obj(AutomaticWithdrawPaymentMethodAdapter, false)).toJson(writer, customScalarAdapters, value.automaticWithdrawPaymentMethod)
  }
}

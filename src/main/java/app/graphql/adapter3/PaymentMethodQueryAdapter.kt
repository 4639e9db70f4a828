/*
 * Converts OnOperationsDirectDlocal, which holds a single optional paymentMethod object, between
 * JSON and its data class. The nested object is delegated to PaymentMethodDataAdapter in both
 * directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PaymentMethodQueryAdapter : Adapter<app.graphql.operations.LastOperationPaymentMethodQuery.OnOperationsDirectDlocal> {
  val RESPONSE_NAMES: List<String> = listOf(
    "paymentMethod"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.operations.LastOperationPaymentMethodQuery.OnOperationsDirectDlocal {
    var _paymentMethod: LastOperationPaymentMethodQuery.PaymentMethod? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Adapters.obj lets PaymentMethodDataAdapter read the nested object's fields. The nullable
        // wrapper lets a JSON null or a missing key leave paymentMethod null.
        0 -> _paymentMethod = Adapters.nullable(Adapters.obj(PaymentMethodDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LastOperationPaymentMethodQuery.OnOperationsDirectDlocal(
      _paymentMethod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.operations.LastOperationPaymentMethodQuery.OnOperationsDirectDlocal,
  ) {
    // The key is always written, and null is emitted when paymentMethod is absent, so the output
    // keeps a fixed shape.
    writer.name("paymentMethod")
    Adapters.nullable(Adapters.obj(PaymentMethodDataAdapter)).toJson(writer, customScalarAdapters, value.paymentMethod)
  }
}

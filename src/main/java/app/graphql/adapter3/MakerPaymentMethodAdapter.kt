/*
 * Converts the Sell-operation branch of LastOperationPaymentMethodQuery, a wrapper around one
 * optional makerPaymentMethod object whose fields are handled by IdCategoryIdResponseAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MakerPaymentMethodAdapter : Adapter<LastOperationPaymentMethodQuery.OnOperations__Sell> {
  val RESPONSE_NAMES: List<String> = listOf(
    "makerPaymentMethod",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LastOperationPaymentMethodQuery.OnOperations__Sell {
    // Stays null when the key is missing, so an empty object yields OnOperations__Sell with a null
    // makerPaymentMethod.
    var makerPaymentMethod: LastOperationPaymentMethodQuery.MakerPaymentMethod? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested adapter is wrapped with obj and then nullable, so the local can receive null
        // here.
        0 -> makerPaymentMethod = Adapters.nullable(Adapters.obj(IdCategoryIdResponseAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LastOperationPaymentMethodQuery.OnOperations__Sell(
      makerPaymentMethod = makerPaymentMethod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastOperationPaymentMethodQuery.OnOperations__Sell,
  ) {
    // The key is always written, with a null value when makerPaymentMethod is null.
    writer.name("makerPaymentMethod")
    Adapters.nullable(Adapters.obj(IdCategoryIdResponseAdapter,
        false)).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
  }
}

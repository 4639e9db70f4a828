/*
 * Converts a Currency object of CreatePaymentMethodInstanceMutation: id and symbol go through the
 * adapter registered for StringType, and precision goes through the Int adapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreatePaymentMethodInstanceMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CurrencyAdapter : Adapter<CreatePaymentMethodInstanceMutation.Currency> {
  /**
   * Index order matches the when branches in fromJson: 0 is id, 1 is symbol, 2 is precision.
   */
  val RESPONSE_NAMES = listOf("id", "symbol", "precision")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentMethodInstanceMutation.Currency {
    var id: kotlin.String? = null
    var symbol: kotlin.String? = null
    var precision: kotlin.Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        // Only symbol is read through Adapters.nullable and may end up null; id and precision are
        // read without that wrapper.
        1 -> symbol = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
        2 -> precision = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and precision are required: reading {"id":"a","precision":2} gives Currency(id="a",
    // symbol=null, precision=2), but a response missing precision throws NullPointerException
    // here.
    return CreatePaymentMethodInstanceMutation.Currency(id = id!!, symbol = symbol, precision = precision!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePaymentMethodInstanceMutation.Currency) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("symbol")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.symbol)

    writer.name("precision")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.precision)
  }
}

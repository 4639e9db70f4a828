/*
 * Reads and writes a bridge pay-in's amount object, whose single amount field is kept as an
 * untyped value through the nullable Any adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

/** A bridge pay-in's amount: one field, the amount as the server sends it. */
internal object AmountAdapter2 : Adapter<GetPaymentOperationDetailsQuery.Amount> {
  private val RESPONSE_NAMES = listOf("amount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.Amount {
    var amount: Any? = null
    // The loop keeps reading while the current name is amount and stops on the first other result.
    // If amount never comes, the value stays null, and a repeated amount keeps the last one.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      amount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return GetPaymentOperationDetailsQuery.Amount(amount)
  }

  /**
   * Always writes the amount key, as null when the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentOperationDetailsQuery.Amount) {
    writer.name("amount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}

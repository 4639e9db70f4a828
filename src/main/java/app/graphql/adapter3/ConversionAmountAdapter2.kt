/*
 * Maps the balance object of GetPrepaidCardQuery to and from GetPrepaidCardQuery.Balance: a raw
 * amount plus three nested objects, each handed to its own object adapter. Every field is
 * optional, so even an object with none of the four keys yields a Balance of nulls.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversionAmountAdapter2 : Adapter<GetPrepaidCardQuery.Balance> {
  /**
   * The positions here are the indices fromJson switches on; amount is 0 and exchangeCurrency is
   * 3.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "amount",
    "exchangeAmount",
    "currency",
    "exchangeCurrency",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPrepaidCardQuery.Balance {
    // amount stays untyped and is read through NullableAnyAdapter, so it holds whatever that
    // adapter produces for the JSON value.
    var amount: kotlin.Any? = null
    var exchangeAmount: GetPrepaidCardQuery.ExchangeAmount? = null
    var currency: GetPrepaidCardQuery.Currency? = null
    var exchangeCurrency: GetPrepaidCardQuery.ExchangeCurrency? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // Each nested value is wrapped with obj and then nullable; a missing key leaves its local
        // null rather than failing.
        1 -> exchangeAmount = Adapters.nullable(Adapters.obj(FeesAdapter, false)).fromJson(reader, customScalarAdapters)
        2 -> currency = Adapters.nullable(Adapters.obj(CurrencyAdapter7, false)).fromJson(reader, customScalarAdapters)
        3 -> exchangeCurrency = Adapters.nullable(Adapters.obj(CurrencyAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPrepaidCardQuery.Balance(
      amount = amount,
      exchangeAmount = exchangeAmount,
      currency = currency,
      exchangeCurrency = exchangeCurrency
    )
  }

  /**
   * Writes the four keys in list order, and writes each one even when its value is null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPrepaidCardQuery.Balance,
  ) {
    writer.name("amount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("exchangeAmount")
    Adapters.nullable(Adapters.obj(FeesAdapter, false)).toJson(writer, customScalarAdapters, value.exchangeAmount)
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyAdapter7, false)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("exchangeCurrency")
    Adapters.nullable(Adapters.obj(CurrencyAdapter2, false)).toJson(writer, customScalarAdapters, value.exchangeCurrency)
  }
}

/*
 * Reads and writes a LedgerAccountQuery.Balance, which holds three amount fields kept as untyped
 * values and two nested currency objects. fromJson matches field names against RESPONSE_NAMES and
 * collects each value, and toJson writes them back in that same order. No field is checked for
 * presence, so any field missing from the input stays null in the result.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LedgerAccountQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object ConversionAmountAdapter : Adapter<LedgerAccountQuery.Balance> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LedgerAccountQuery.Balance {
    var amount: Any? = null
    var exchangeAmount: Any? = null
    var exchangeAmountUSD: Any? = null
    var currency: LedgerAccountQuery.Currency? = null
    var exchangeCurrency: LedgerAccountQuery.ExchangeCurrency? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The amounts are held as Any?, so their Kotlin type depends on what NullableAnyAdapter
        // produces for the JSON value, and callers must convert them before doing arithmetic.
        0 -> amount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> exchangeAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> exchangeAmountUSD = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // currency and exchangeCurrency use two distinct adapters, CurrencyAdapter3 and
        // CurrencyAdapter4, because Balance holds them as different classes, Currency and
        // ExchangeCurrency.
        3 -> currency = Adapters.nullable(Adapters.obj(CurrencyAdapter3)).fromJson(reader, customScalarAdapters)
        4 -> exchangeCurrency = Adapters.nullable(Adapters.obj(CurrencyAdapter4)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LedgerAccountQuery.Balance(
      amount = amount,
      exchangeAmount = exchangeAmount,
      exchangeAmountUSD = exchangeAmountUSD,
      currency = currency,
      exchangeCurrency = exchangeCurrency
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LedgerAccountQuery.Balance) {
    writer.name("amount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("exchangeAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.exchangeAmount)
    writer.name("exchangeAmountUSD")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.exchangeAmountUSD)
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyAdapter3)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("exchangeCurrency")
    Adapters.nullable(Adapters.obj(CurrencyAdapter4)).toJson(writer, customScalarAdapters, value.exchangeCurrency)
  }

  val RESPONSE_NAMES: List<String> = listOf("amount", "exchangeAmount", "exchangeAmountUSD", "currency", "exchangeCurrency")
}

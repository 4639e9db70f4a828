/*
 * Reads and writes the buy and sell values of a currency pair from RatesCurrencyPairQuery. Both
 * are untyped: NullableAnyAdapter decodes and encodes each one, so their Kotlin types follow
 * whatever JSON arrived, and either may be null or missing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RatesCurrencyPairQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TradeSidesAdapter : Adapter<RatesCurrencyPairQuery.RatesCurrencyPair> {
  val RESPONSE_NAMES = listOf(
      "buy", 
      "sell"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatesCurrencyPairQuery.RatesCurrencyPair {
    // Both locals start null, and because neither is checked at construction, a pair with only one
    // side still decodes.
    var _buy: Any? = null
    var _sell: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Callers receive Any? for each side and must inspect the runtime type before treating a
        // value as a number or string.
        0 -> _buy = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _sell = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RatesCurrencyPairQuery.RatesCurrencyPair(
      buy = _buy,
      sell = _sell
    )
  }

  /**
   * Writes both keys even when a value is null, in the same buy-then-sell order that
   * RESPONSE_NAMES lists.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatesCurrencyPairQuery.RatesCurrencyPair
  ) {
    writer.name("buy")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.buy)
    writer.name("sell")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sell)
  }
}

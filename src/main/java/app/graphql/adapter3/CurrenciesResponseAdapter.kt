package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.AvailableCurrenciesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the list of available currencies.
 */
internal object CurrenciesResponseAdapter : b_2<AvailableCurrenciesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("currencies")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      AvailableCurrenciesQuery.Data {
    var currencies: List<AvailableCurrenciesQuery.Currency?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each element may be null; for example [null, {...}] gives a two-item
        // list whose first entry is null.
        0 -> currencies = d_2.b(d_2.a(d_2.b(d_2.c(CurrencyDataAdapter8, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AvailableCurrenciesQuery.Data(
      currencies = currencies,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: AvailableCurrenciesQuery.Data) {
    writer.name("currencies")
    // Uses the same nesting as fromJson so the output mirrors the input.
    d_2.b(d_2.a(d_2.b(d_2.c(CurrencyDataAdapter8, true)))).toJson(writer, customScalarAdapters, value.currencies)
  }
}

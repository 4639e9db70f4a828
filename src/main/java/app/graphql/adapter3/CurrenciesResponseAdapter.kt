/*
 * Reads and writes the data of the available-currencies query, whose only field is a nullable list
 * of nullable currency objects handled one element at a time by CurrencyDataAdapter8. fromJson
 * loops over the fields of the current object, and a missing "currencies" key leaves the result
 * null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.AvailableCurrenciesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CurrenciesResponseAdapter : Adapter<AvailableCurrenciesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("currencies")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableCurrenciesQuery.Data {
    var currencies: List<AvailableCurrenciesQuery.Currency?>? = null

    while (true) {
      // selectName gives the index of the next name found in RESPONSE_NAMES, and any other result
      // ends the loop. For {"currencies":[null,{...}]}, branch 0 runs once and yields a
      // two-element list whose first entry is null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currencies = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CurrencyDataAdapter8, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AvailableCurrenciesQuery.Data(
      currencies = currencies,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableCurrenciesQuery.Data) {
    writer.name("currencies")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CurrencyDataAdapter8, true)))).toJson(writer, customScalarAdapters, value.currencies)
  }
}

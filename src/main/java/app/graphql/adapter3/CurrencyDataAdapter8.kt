/*
 * Reads and writes AvailableCurrenciesQuery.Currency as a __typename field plus the fields of a
 * fragment handled by CurrencyAdapter2, which works on the same JSON object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.AvailableCurrenciesQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataAdapter8 : Adapter<AvailableCurrenciesQuery.Currency> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableCurrenciesQuery.Currency {
    var _typename: String? = null
    // Only __typename is picked out in this pass; the object's other fields are read by
    // CurrencyAdapter2 after the rewind.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Go back to the start of the object so the fragment adapter reads it again
    reader.rewind()
    val _currencydata = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // __typename must be present: a missing one makes the !! throw NullPointerException.
    return AvailableCurrenciesQuery.Currency(
      __typename = _typename!!,
      currencyData = _currencydata,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableCurrenciesQuery.Currency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, because CurrencyAdapter2 writes its own fields into the
    // same object, right after __typename.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

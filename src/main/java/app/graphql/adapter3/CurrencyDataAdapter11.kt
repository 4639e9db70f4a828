/*
 * Reads and writes the SellCurrency object of OperationsPaginatedQuery, which holds its __typename
 * plus a currencyData part that CurrencyAdapter2 parses from the same JSON object. fromJson passes
 * over the object twice: first for __typename, then, after a rewind, for the fragment. toJson
 * writes both parts into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.OperationsPaginatedQuery.SellCurrency
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CurrencyDataAdapter11 : Adapter<SellCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SellCurrency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The rewind returns the reader to the start of this object, so CurrencyAdapter2 sees every
    // field, including those the first pass skipped.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // A response without __typename ends in a NullPointerException from the !! below.
    return SellCurrency(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SellCurrency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

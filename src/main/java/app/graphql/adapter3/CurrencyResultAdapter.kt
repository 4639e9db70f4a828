/*
 * Maps the DestCurrency object of GetJaltaTorCardOperationDetailsQuery. __typename is read
 * directly, and the rest is delegated to CurrencyAdapter2, which parses the same JSON object as
 * currencyData. Parsing makes two passes over one object, joined by reader.rewind(). Serializing
 * writes __typename first and lets CurrencyAdapter2 append its fields beside it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CurrencyResultAdapter : Adapter<GetJaltaTorCardOperationDetailsQuery.DestCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetJaltaTorCardOperationDetailsQuery.DestCurrency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind the reader would sit past the fields already scanned, and
    // CurrencyAdapter2 would not see the whole object.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    return GetJaltaTorCardOperationDetailsQuery.DestCurrency(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetJaltaTorCardOperationDetailsQuery.DestCurrency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    // There is no beginObject or endObject here, so both writes land in the object the caller has
    // opened.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

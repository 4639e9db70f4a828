/*
 * Reads and writes SourceCurrency, which pairs the object's __typename with a Currency data
 * fragment decoded from the same JSON object. fromJson first scans for __typename, then rewinds
 * and lets CurrencyAdapter2 read the whole object again. toJson writes __typename and then the
 * fragment's fields into that same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.adapter.CurrencyData
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery.SourceCurrency
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CurrencyDataAdapter : Adapter<SourceCurrency> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourceCurrency {
    var `__typename`: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` =
            customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Start fragment Currency data
    reader.rewind()
    // The rewind just above moves the reader back to the start of the object, because the name
    // loop has already consumed fields; this way CurrencyAdapter2 starts from the first field. A
    // missing __typename throws NullPointerException at the !! below, but only after the fragment
    // has been read.
    val currencyData: CurrencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // Finish fragment Currency data
    return SourceCurrency(
      `__typename` = `__typename`!!,
      currencyData = currencyData
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourceCurrency
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters,
        value.`__typename`)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}

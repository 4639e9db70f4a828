/*
 * Reads the Currency type of the available operations query in two passes over one JSON object:
 * first it picks out __typename, then it rewinds the reader and hands the same object to
 * CurrencyAdapter2 to fill currencyData. Writing mirrors this by emitting __typename and then
 * letting CurrencyAdapter2 add its own keys to the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

public object CurrencyDataAdapter10 : Adapter<AvailableOperationsQuery.Currency> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.Currency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // CurrencyAdapter2 needs to read the object's keys from the start, and the loop above has
    // already consumed them, so the reader must be one that supports rewinding.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    return AvailableOperationsQuery.Currency(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AvailableOperationsQuery.Currency) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

/*
 * Reads and writes the BuyCurrency object of the paginated operations query, which holds a
 * required __typename plus a currency fragment. fromJson makes two passes over one JSON object: it
 * first picks out __typename, then rewinds and lets CurrencyAdapter2 read the fragment fields, so
 * the reader must support rewinding. toJson writes __typename and then the fragment's fields into
 * the object the caller has open.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object CurrencyDataResponseAdapter : Adapter<OperationsPaginatedQuery.BuyCurrency> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationsPaginatedQuery.BuyCurrency {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read from the same object again
    reader.rewind()

    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException if the object had no __typename, even when the fragment itself
    // was read.
    return OperationsPaginatedQuery.BuyCurrency(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsPaginatedQuery.BuyCurrency
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

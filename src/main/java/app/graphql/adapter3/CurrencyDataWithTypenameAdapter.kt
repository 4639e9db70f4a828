/*
 * Maps GetFundCynevelCardOperationDetailsQuery.SourceCurrency to and from JSON as a required
 * __typename plus the currency fragment that CurrencyAdapter2 reads and writes. Its logic matches
 * CurrencyDataAdapter9, and only the target type differs. Reading makes two passes over one
 * object: the first captures __typename, and after the rewind CurrencyAdapter2 reads from the
 * start. Writing emits __typename, followed by whatever CurrencyAdapter2 writes to the same
 * writer.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataWithTypenameAdapter : Adapter<GetFundCynevelCardOperationDetailsQuery.SourceCurrency> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFundCynevelCardOperationDetailsQuery.SourceCurrency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // This call follows the rewind; without it, CurrencyAdapter2 would start reading where the
    // __typename loop stopped.
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    return GetFundCynevelCardOperationDetailsQuery.SourceCurrency(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFundCynevelCardOperationDetailsQuery.SourceCurrency
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type)
        .toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

/*
 * Reads and writes a page node's wallet currency. __typename comes first; then the reader is
 * rewound and CurrencyAdapter2 reads the currency fields from that same object.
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

/** A page node's wallet currency: its typename, then the CurrencyData fragment read from the same object. */
internal object CurrencyDataFragmentAdapter : Adapter<OperationsPaginatedQuery.WalletCurrency> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.WalletCurrency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind puts the reader back at the start of the current object, so CurrencyAdapter2 sees
    // all its fields, including any that came before __typename.
    reader.rewind()
    // Named arguments are evaluated in the order written, so the !! runs before CurrencyAdapter2
    // is called. A missing __typename therefore throws a NullPointerException before any currency
    // field is read.
    return OperationsPaginatedQuery.WalletCurrency(__typename = __typename!!, currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters))
  }

  /**
   * The currency fields are written flat into the same object right after __typename, matching how
   * fromJson reads them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedQuery.WalletCurrency) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

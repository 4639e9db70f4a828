/*
 * Builds a WalletCurrency from JSON in two passes over one object. The first pass reads only
 * __typename. The reader is then rewound, and CurrencyAdapter2 reads the same object again for the
 * currency fragment. toJson writes __typename and then the fragment's output into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.AvailableOperationsQuery.WalletCurrency
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object CurrencyDataResponseAdapter2 : Adapter<WalletCurrency> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCurrency {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The typename loop has already moved through the field names. The rewind lets
    // CurrencyAdapter2 see the object's fields from the start rather than from where the loop
    // stopped.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // If __typename was absent, __typename!! throws NullPointerException before any WalletCurrency
    // is built.
    return WalletCurrency(
      __typename = __typename!!,
      currencyData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletCurrency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so whatever CurrencyAdapter2 writes ends up in the same object as
    // __typename.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}

/*
 * Parses and writes the source currency of GetStellarDirectAddOperationDetailsQuery: __typename is
 * read first, the reader is rewound, and CurrencyAdapter2 reads the whole object again as the
 * currency fragment. On output, __typename and the fragment's fields share one JSON object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * CurrencyDataNodeAdapter - Wraps base adapter for polymorphic union member (sourceCurrency)
 *
 * Uses base adapter: CurrencyAdapter2
 */
object CurrencyDataNodeAdapter : Adapter<GetStellarDirectAddOperationDetailsQuery.SourceCurrency> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectAddOperationDetailsQuery.SourceCurrency {
        var __typename: String? = null

        // The loop runs only for index 0, so a missing __typename leaves the variable null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()

        val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // __typename!! turns that missing case into a NullPointerException, raised only after
        // CurrencyAdapter2 has finished.
        return GetStellarDirectAddOperationDetailsQuery.SourceCurrency(
            __typename = __typename!!,
            currencyData = currencyData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStellarDirectAddOperationDetailsQuery.SourceCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written directly after __typename, with no nested name, into
        // the same open object.
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

/*
 * Reads and writes a Currency wrapper that holds a __typename together with currency fragment data
 * taken from the same JSON object. fromJson reads that object twice: the first pass collects only
 * __typename, then the reader is rewound so CurrencyAdapter2 parses the object again from its
 * start. toJson mirrors this by writing __typename and then letting CurrencyAdapter2 append its
 * fields to the same object.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.Currency
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

/**
 * Adapter for [Currency].
 * Reads __typename, then rewinds the reader and reads the same object again as currency fragment data.
 */
object CurrencyContainerAdapter : Adapter<Currency> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
        var __typename: String? = null

        // The loop stops at the first result other than index 0, so only a __typename that comes
        // first is caught here.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        val fragmentData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // If no __typename was read, this throws NullPointerException, and only after the fragment
        // parse has already run.
        return Currency(
            __typename = __typename!!,
            currencyData = fragmentData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Currency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

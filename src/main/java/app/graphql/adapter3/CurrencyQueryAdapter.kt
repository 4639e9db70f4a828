/*
 * Converts the Currency object of GetMergedOperationDetailsQuery between JSON and its Kotlin
 * class. fromJson reads __typename first, then rewinds and passes the same object to
 * CurrencyAdapter2, whose result becomes currencyData. toJson writes __typename and lets
 * CurrencyAdapter2 write its fields into the same JSON object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyQueryAdapter: Adapter<GetMergedOperationDetailsQuery.Currency> {
    /**
     * This is the only name read directly here; the rest of the object is decoded by
     * CurrencyAdapter2 after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMergedOperationDetailsQuery.Currency {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds to the object's start so the fragment adapter decodes its fields from this object too.
        reader.rewind()
        val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
        // __typename!! throws NullPointerException when the object had no __typename key, even
        // though the fragment has already been decoded.
        return GetMergedOperationDetailsQuery.Currency(
            __typename = __typename!!,
            currencyData = currencyData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMergedOperationDetailsQuery.Currency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields land beside __typename in
        // the same object rather than under a key of their own.
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

/*
 * Reads a BenefitsQuery object whose own field is __typename and whose remaining fields belong to
 * a fragment decoded by CurrencyAdapter2. fromJson makes two passes over the same object: the
 * first picks out __typename, then after rewind CurrencyAdapter2 reads the object from its start.
 * toJson writes __typename and lets CurrencyAdapter2 write its fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.BenefitsQuery.CurrencyDataWrapper
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object CurrencyDataWrapperAdapter2 : Adapter<CurrencyDataWrapper> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyDataWrapper {

        var __typename: String? = null
        // The first pass looks only for __typename and ends when selectName reports no further
        // listed name.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()

        val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required, so a response without it throws NullPointerException here, after
        // the fragment has already been read.
        return CurrencyDataWrapper(__typename!!, currencyData)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyDataWrapper
    ) {

        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so CurrencyAdapter2's fields land beside __typename
        // in the one object rather than nested under a key.
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

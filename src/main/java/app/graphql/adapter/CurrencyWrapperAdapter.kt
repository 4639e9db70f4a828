/*
 * Handles PaymentMethod.Currency1 with the same two-pass scheme as the Currency wrapper. fromJson
 * first reads __typename, then rewinds and hands the whole object to CurrencyAdapter2 for the
 * currency fragment. toJson writes __typename and then the fragment fields into one object, with
 * no beginObject or endObject call in this adapter.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.Currency1 as CurrencyRef
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

/**
 * Adapter for [CurrencyRef].
 * Reads __typename, then rewinds the reader and reads the same object again as currency fragment data.
 */
object CurrencyWrapperAdapter : Adapter<CurrencyRef> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyRef {
        var __typename: String? = null

        // Reading stops at the first name that is not __typename. The rewind below restores the
        // fields already passed so the fragment parser can read them.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        val fragmentData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw NullPointerException here.
        return CurrencyRef(
            __typename = __typename!!,
            currencyData = fragmentData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyRef) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

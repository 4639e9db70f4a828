/*
 * Converts the DestCurrency of GetStellarDirectAddOperationDetailsQuery between JSON and its
 * Kotlin form. fromJson takes __typename, rewinds to the start of the same object, and lets
 * CurrencyAdapter2 read the currency fragment from it, then combines both. toJson writes
 * __typename and has CurrencyAdapter2 write its fields into the same open object; it does not open
 * an object itself.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CurrencyDataAdapter12 : Adapter<GetStellarDirectAddOperationDetailsQuery.DestCurrency> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetStellarDirectAddOperationDetailsQuery.DestCurrency {
        var __typename: String? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from the start
        jsonReader.rewind()
        val currencyDetails = CurrencyAdapter2.fromJson(jsonReader, customScalarAdapters)
        // A missing __typename makes the !! throw NullPointerException, even after
        // CurrencyAdapter2 has read the fragment successfully.
        return GetStellarDirectAddOperationDetailsQuery.DestCurrency(
          __typename = __typename!!,
          currencyData = currencyDetails
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetStellarDirectAddOperationDetailsQuery.DestCurrency,
    ) = with(jsonWriter) {
        name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename directly, so the caller must have begun the
        // enclosing object and must end it afterwards.
        CurrencyAdapter2.toJson(this, customScalarAdapters, value.currencyData)
    }
}

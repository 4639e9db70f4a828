/*
 * Builds the destination currency of GetDalrenixPaymentOperationDetailsQuery by reading __typename
 * from an object and then letting CurrencyAdapter2 parse the same object as the currency data
 * fragment. Writing mirrors this, putting __typename first and the fragment's fields after it in
 * the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * CurrencyDataFieldAdapter2 - Reads __typename and the currency data fragment into DestCurrency
 */
object CurrencyDataFieldAdapter2 : Adapter<GetDalrenixPaymentOperationDetailsQuery.DestCurrency> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentOperationDetailsQuery.DestCurrency {
        var __typename: String? = null

        // Only index 0 keeps the loop running; if __typename appears more than once, the last
        // value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()

        val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required: if the object had none, __typename!! throws a
        // NullPointerException, and this happens only after the fragment has already been parsed.
        return GetDalrenixPaymentOperationDetailsQuery.DestCurrency(
            __typename = __typename!!,
            currencyData = currencyData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDalrenixPaymentOperationDetailsQuery.DestCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call; the fragment's fields go straight into the object
        // that holds __typename.
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

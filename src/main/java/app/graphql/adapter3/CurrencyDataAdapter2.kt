/*
 * Converts a DestCurrency between JSON and object form by pairing its __typename with the currency
 * fields that CurrencyAdapter2 handles in the same JSON object. fromJson scans the object for
 * __typename, rewinds, and lets CurrencyAdapter2 read the object from its start. toJson writes
 * __typename and then whatever CurrencyAdapter2 writes, so the caller must already have opened the
 * enclosing object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery.DestCurrency
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataAdapter2 : Adapter<DestCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestCurrency {
        var type: kotlin.String? = null
        // With one response name, the loop runs only while __typename is found; any other
        // selectName result ends it, and a repeated __typename keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            type = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // The scan above has consumed the object, so without this rewind CurrencyAdapter2 would
        // start past the fields it needs.
        reader.rewind()
        val currencyData =
            CurrencyAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename makes type!! throw here, after CurrencyAdapter2 has already read
        // the object.
        return DestCurrency(
            __typename = type!!,
            currencyData = currencyData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}

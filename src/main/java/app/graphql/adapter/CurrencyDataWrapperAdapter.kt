/*
 * Decodes and encodes OperationDetails.WalletCurrency, whose JSON object holds a __typename next
 * to the fields CurrencyAdapter2 handles. fromJson reads the type name in a first pass, rewinds,
 * and lets CurrencyAdapter2 read the same object in a second pass. toJson writes __typename and
 * then the currency fields into the one object the caller has open.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object CurrencyDataWrapperAdapter : Adapter<OperationDetails.WalletCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OperationDetails.WalletCurrency {
        var typename: String? = null

        while (true) {
            // Only __typename is matched in this first pass; any other result ends it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = customScalarAdapters.responseAdapterFor<String>(`StringType`.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's own fields.
        reader.rewind()

        val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // typename!! throws a NullPointerException when the object carried no __typename.
        return OperationDetails.WalletCurrency(
            currencyData = currencyData,
            __typename = typename!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OperationDetails.WalletCurrency,
    ) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(`StringType`.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

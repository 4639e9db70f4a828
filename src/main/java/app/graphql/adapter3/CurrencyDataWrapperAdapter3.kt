/*
 * Converts a WalletCurrency between JSON and Kotlin, keeping the object's __typename beside a
 * CurrencyData that CurrencyAdapter2 decodes. Decoding makes two passes over one object: a scan
 * for __typename, then a rewind and a full read by CurrencyAdapter2. Encoding does the same in
 * reverse, writing __typename and then letting CurrencyAdapter2 write its fields into the same
 * object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.adapter.CurrencyData
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery.WalletCurrency
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object CurrencyDataWrapperAdapter3 : Adapter<WalletCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCurrency {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only "__typename" is looked for, so any selectName result other than 0 stops the
                // scan.
                0 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The reader is rewound before CurrencyAdapter2 reads from it.
        reader.rewind()
        val currencyData: CurrencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException if no __typename key was found before the scan
        // stopped.
        return WalletCurrency(typename!!, currencyData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

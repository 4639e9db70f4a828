/*
 * Converts a SourceCurrency of GetStellarDirectWithdrawOperationDetailsQuery by reading the same
 * object twice. The first pass picks out __typename alone, and the second, after a rewind, goes
 * through CurrencyAdapter2 for the fragment fields that end up in currencyData. Writing mirrors
 * this: __typename goes first, then CurrencyAdapter2 adds its fields to the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType

object CurrencyAdapter : Adapter<GetStellarDirectWithdrawOperationDetailsQuery.SourceCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectWithdrawOperationDetailsQuery.SourceCurrency {
        var TmpSourceCurrency__typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is picked out in this pass, and any selectName result other than
                // 0 ends it.
                0 -> TmpSourceCurrency__typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

        return GetStellarDirectWithdrawOperationDetailsQuery.SourceCurrency(
                __typename = TmpSourceCurrency__typename!!,
                currencyData = currencyData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStellarDirectWithdrawOperationDetailsQuery.SourceCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

        // No name is written here, because CurrencyAdapter2 writes its own fields straight into
        // the object the caller opened.
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}

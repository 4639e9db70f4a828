/*
 * Reads and writes the WalletCurrency object of the MeQuery response, one field per RESPONSE_NAMES
 * index, with the reader or writer already inside the object. Three fields are required, and
 * symbol alone may be null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.MeQuery.WalletCurrency
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object CurrencyAdapter6 : Adapter<WalletCurrency> {

    val RESPONSE_NAMES = listOf("id", "precision", "symbol", "translationTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCurrency {

        var id: String? = null
        var precision: Int? = null
        var symbol: String? = null
        var translationTag: String? = null
        // Fields may arrive in any order, and each branch stores into its own local. The loop ends
        // on the first index outside 0..3, which marks the end of the object.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // precision is read with the plain IntAdapter rather than a nullable wrapper, so
                // the model gets an Int rather than Int?.
                1 -> precision = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> symbol = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                3 -> translationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id, precision or translationTag never appeared, the matching !! throws
        // NullPointerException. A partial object therefore fails here instead of producing a
        // half-filled WalletCurrency.
        return WalletCurrency(id!!, precision!!, symbol, translationTag!!)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCurrency
    ) {
        // Names are written in the same order as RESPONSE_NAMES. The symbol name is written even
        // when its value is null.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("precision")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.precision)
        writer.name("symbol")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.symbol)
        writer.name("translationTag")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.translationTag)
    }
}

/*
 * Serializes the variables of GetCryptoWalletQuery by writing currencyId through the StringType
 * scalar adapter, and fromJson always throws.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetCryptoWalletQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object CurrencyIdInputAdapter: Adapter<GetCryptoWalletQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCryptoWalletQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCryptoWalletQuery) {
        // Only the currencyId pair is written here, so the caller must open and close the
        // variables object around this call.
        writer.name("currencyId")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.currencyId)
    }
}

/*
 * Serializes the variables of RatesCurrencyPairQuery as from, to and amount, while fromJson always
 * throws because these variables are only ever written.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.RatesCurrencyPairQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object TransferInputAdapter: Adapter<RatesCurrencyPairQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatesCurrencyPairQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatesCurrencyPairQuery) {
        writer.name("from")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.to)
        writer.name("amount")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount.toString().toDouble())
    }
}

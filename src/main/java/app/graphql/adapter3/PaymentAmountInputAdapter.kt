/*
 * Writes the amount and paymentMethodId of a query value as JSON name/value pairs and never reads
 * one back.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FundsDlocalLimitsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentAmountInputAdapter : Adapter<FundsDlocalLimitsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsDlocalLimitsQuery {
        // Any attempt to read this type from a response fails at once with IllegalStateException,
        // so this adapter is usable only for writing.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes just the two name/value pairs, amount then paymentMethodId; opening and closing any
     * enclosing object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsDlocalLimitsQuery) {
        writer.name("amount")
        // The amount is written with Adapters.DoubleAdapter, while paymentMethodId goes through the registered
        // String scalar adapter.
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("paymentMethodId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodId)
    }
}

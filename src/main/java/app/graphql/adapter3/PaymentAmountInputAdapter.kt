package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.FundsDlocalLimitsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This is serialize-only. The type is sent as variables and never parsed from a response.
 */
object PaymentAmountInputAdapter : b_2<FundsDlocalLimitsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FundsDlocalLimitsQuery {
        // Any attempt to read this type from JSON fails at once rather than building a partial
        // object.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FundsDlocalLimitsQuery) {
        writer.name("amount")
        // The amount is written with d_2.c, while paymentMethodId goes through the registered
        // String scalar adapter.
        d_2.c.toJson(writer, customScalarAdapters, value.amount)
        writer.name("paymentMethodId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodId)
    }
}

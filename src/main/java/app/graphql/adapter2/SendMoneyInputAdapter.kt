package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateDALLABEXDirectOperationMutation
import app.schema.JsonType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the send-money variables; the three required fields always come first, in a fixed order.
 */
object SendMoneyInputAdapter : b_2<CreateDALLABEXDirectOperationMutation> {
    /**
     * Reading variables back is not supported, so this always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CreateDALLABEXDirectOperationMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CreateDALLABEXDirectOperationMutation) {
        writer.name("sourceAmount")
        // any JSON value
        d_2.g.toJson(writer, customScalarAdapters, value.sourceAmount)
        writer.name("destCurrency")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destCurrency)
        writer.name("paymentMethodInstancePuri")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodInstancePuri)
        // optional fields are written only when a value is present
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
           writer.name("mfaCode")
           d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
        if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("metadata")
            // Metadata goes through the JSON scalar adapter, so any JSON shape is passed on as
            // given.
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<Any>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
        }
    }

}

/*
 * Writes the variables of CreateDALLABEXDirectOperationMutation and refuses to parse them.
 * sourceAmount, destCurrency and paymentMethodInstancePuri are always written; mfaCode and
 * metadata are written only when Present. sourceAmount goes through AnyAdapter, metadata through
 * the JsonType scalar adapter, and the strings through StringType.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateDALLABEXDirectOperationMutation
import app.schema.JsonType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendMoneyInputAdapter : Adapter<CreateDALLABEXDirectOperationMutation> {
    /**
     * Reading input types from a response is not supported, so this always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDALLABEXDirectOperationMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * Required keys come first in a fixed order; with mfaCode Absent and metadata Present, the
     * output is sourceAmount, destCurrency, paymentMethodInstancePuri, metadata.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDALLABEXDirectOperationMutation) {
        writer.name("sourceAmount")
        // any JSON value
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceAmount)
        writer.name("destCurrency")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destCurrency)
        writer.name("paymentMethodInstancePuri")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodInstancePuri)
        // optional fields are written only when a value is present
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
           writer.name("mfaCode")
           Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
        // Here metadata follows mfaCode, the reverse of the order in ConfirmInputAdapter; the key
        // order inside a JSON object does not change its meaning.
        if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("metadata")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
        }
    }

}

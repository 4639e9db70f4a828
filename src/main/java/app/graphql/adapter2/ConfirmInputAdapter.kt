/*
 * Serializes the variables of SourceAmountMutation and refuses to parse them. sourceAmount is
 * always written; metadata and mfaCode are written only when their Optional is Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SourceAmountMutation
import app.schema.JsonType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmInputAdapter : Adapter<SourceAmountMutation> {
    /**
     * This is an input-only adapter, so any attempt to parse this type from a response throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceAmountMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * Field order is fixed as sourceAmount, metadata, mfaCode; with metadata Absent and mfaCode
     * Present, the output holds only sourceAmount and mfaCode.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SourceAmountMutation) {
        writer.name("sourceAmount")
        // any JSON value
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceAmount)
        // optional fields are written only when a value is present
        if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("metadata")
            // metadata goes through the adapter registered for the JsonType scalar, while
            // sourceAmount above uses AnyAdapter directly; the nullable wrapper lets the Present
            // value carry null.
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
        }
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mfaCode")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
    }

}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.SourceAmountMutation
import app.schema.JsonType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the confirm variables: sourceAmount is always written, then optional metadata and
 * mfaCode.
 */
object ConfirmInputAdapter : b_2<SourceAmountMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): SourceAmountMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: SourceAmountMutation) {
        writer.name("sourceAmount")
        // any JSON value
        d_2.g.toJson(writer, customScalarAdapters, value.sourceAmount)
        // optional fields are written only when a value is present
        if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("metadata")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<Any>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
        }
        // As with metadata, an absent mfaCode omits the key rather than writing null.
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mfaCode")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
    }

}

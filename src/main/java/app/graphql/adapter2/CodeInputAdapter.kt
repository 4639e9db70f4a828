package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.mutations.VerifyEmailConfirmMutation
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the single "code" variable through the LimitedStringSchema scalar adapter.
 */
object CodeInputAdapter : b_2<VerifyEmailConfirmMutation> {
    /**
     * Input-only adapter: reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): VerifyEmailConfirmMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: VerifyEmailConfirmMutation) {
        writer.name("code")
        customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.code)
    }

}

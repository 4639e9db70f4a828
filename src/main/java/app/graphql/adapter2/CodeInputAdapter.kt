/*
 * Writes the variables of VerifyEmailConfirmMutation as JSON, emitting the single code field
 * through the adapter that customScalarAdapters holds for the LimitedStringSchema scalar.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.VerifyEmailConfirmMutation
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeInputAdapter : Adapter<VerifyEmailConfirmMutation> {
    /**
     * Variables are only ever sent, never parsed, so reading always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailConfirmMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * code is written unconditionally, with no Optional check, so the key appears on every call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyEmailConfirmMutation) {
        writer.name("code")
        customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.code)
    }

}

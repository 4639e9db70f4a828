/*
 * Serializes the variables of AcceptInvitationFromUserQuery: toJson writes the single code field
 * through the scalar adapter registered for LimitedStringSchema, and reading is not supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AcceptInvitationFromUserQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.LimitedStringSchema

object CodeInputAdapter: Adapter<AcceptInvitationFromUserQuery> {
    /**
     * Always throws, because this adapter only writes variables and never parses a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationFromUserQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvitationFromUserQuery) {
        // Writes just the name/value pair, so the caller owns the surrounding object.
        writer.name("code")
        customScalarAdapters.responseAdapterFor<kotlin.String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.code)
    }
}

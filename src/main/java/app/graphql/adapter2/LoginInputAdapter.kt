package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.GetResetMfaMutation
import app.schema.EmailType
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of GetResetMfaMutation, namely the credentials plus an optional reset flag.
 */
object LoginInputAdapter : b_2<GetResetMfaMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetResetMfaMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetResetMfaMutation) {
    writer.name("email")
    // Email and password are required and always written.
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.password)
    // isMfaReset is sent only when the value is com.apollographql.apollo3.api.Optional.Present; otherwise the key is left out rather than
    // sent as null.
    if(value.isMfaReset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isMfaReset")
      d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.isMfaReset)
    }
  }
}

/*
 * Writes the variables of GetResetMfaMutation as an input object. "email" goes through the
 * EmailType adapter and "password" through the LimitedStringSchema adapter, followed by an
 * optional "isMfaReset" boolean. fromJson is not meant to run and throws IllegalStateException on
 * every call.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GetResetMfaMutation
import app.schema.EmailType
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginInputAdapter : Adapter<GetResetMfaMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResetMfaMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * email and password are always written, in this order, into an object the caller has already
   * opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResetMfaMutation) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.password)
    // isMfaReset is sent only when the value is com.apollographql.apollo3.api.Optional.Present; otherwise the key is left out rather than
    // sent as null.
    if(value.isMfaReset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isMfaReset")
      // The value handed over is still the Optional wrapper rather than a bare Boolean, which is
      // why it passes through Adapters.present.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isMfaReset)
    }
  }
}

/*
 * Writes the input variables of ResetMFAMutation as JSON and cannot read them. email and password
 * are always written, each through the custom scalar adapter registered for its schema type.
 * emailCode and phoneCode appear only when they are set.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.ResetMFAMutation
import app.schema.EmailType
import app.schema.LimitedStringSchema

object CredentialsInputAdapter2 : Adapter<ResetMFAMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetMFAMutation {
    // error() throws IllegalStateException, so any attempt to read this type from a response fails
    // at once.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetMFAMutation) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters,
        value.password)
    // An Optional that is not Present leaves the key out entirely. A Present value still goes
    // through the nullable wrapper, so it may carry null.
    if (value.emailCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("emailCode")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.emailCode)
    }
    if (value.phoneCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("phoneCode")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.phoneCode)
    }
  }
}

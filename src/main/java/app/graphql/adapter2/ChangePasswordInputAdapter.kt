/*
 * Writes the three ChangePasswordMutation variables as consecutive name/value pairs into an object
 * the caller has already opened. password goes through the adapter for LimitedStringSchema.type,
 * typed as Any. newPassword and newPasswordConfirmation use the StringType adapter. None is
 * wrapped in nullable(), and fromJson throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.ChangePasswordMutation
import app.schema.LimitedStringSchema
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangePasswordInputAdapter : Adapter<ChangePasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordMutation,
  ) {
    // Each writer.name must be followed by exactly one value before the next name, so every name
    // call is paired with one adapter call.
    writer.name("password")
    customScalarAdapters.responseAdapterFor<Any>(LimitedStringSchema.type).toJson(writer,
        customScalarAdapters, value.password)
    writer.name("newPassword")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.newPassword)
    writer.name("newPasswordConfirmation")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.newPasswordConfirmation)
  }
}

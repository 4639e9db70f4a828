/*
 * Writes the SignupPartialUser input as JSON name/value pairs. Seven fields are written on every
 * call, and referrerEmail only when Present. Strings go through the adapters registered in
 * customScalarAdapters for EmailType or LimitedStringSchema, while accountType is delegated to
 * AccountTypeAdapter.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.EmailType
import app.schema.LimitedStringSchema
import app.schema.SignupPartialUser

internal object SignupInputAdapter : Adapter<SignupPartialUser> {
  /**
   * Reading is refused with IllegalStateException, because this input type is only serialized.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupPartialUser = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupPartialUser,
  ) {
    writer.name("email")
    // email uses the EmailType scalar adapter, whereas the other required strings use
    // LimitedStringSchema.
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.lastName)
    writer.name("accountType")
    // accountType is written as the enum's raw string by AccountTypeAdapter, with no lookup in
    // customScalarAdapters.
    AccountTypeAdapter.toJson(writer, customScalarAdapters, value.accountType)
    writer.name("country")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.country)
    writer.name("password")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.password)
    writer.name("passwordConfirmation")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.passwordConfirmation)
    // Absent leaves referrerEmail out. Present(null) writes null, and a present string is written
    // through the EmailType adapter.
    if (value.referrerEmail is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("referrerEmail")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type))).toJson(writer, customScalarAdapters, value.referrerEmail)
    }
  }
}

/*
 * Serializes the login mutation's variables into a JSON input object and refuses to parse one,
 * since fromJson always throws. email and password are written unconditionally through the
 * adapters registered for the Email and LimitedString types; code, metadata and captcha are
 * written only when their Optional holds a value.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.LoginMutation
import app.schema.EmailType
import app.schema.JsonType
import app.schema.LimitedStringSchema
import app.schema.adapter.CaptchaInputAdapter

internal object CredentialsInputAdapter : Adapter<LoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoginMutation) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.password)
    // An Absent optional writes nothing at all, not even the name, while Present(null) writes the
    // name followed by a null, so the two cases produce different JSON.
    if (value.code is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("code")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.code)
    }
    if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("metadata")
      // metadata is encoded as a JSON object through whatever adapter CustomScalarAdapters has for
      // JsonType.
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.captcha is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("captcha")
      Adapters.optional(Adapters.nullable(Adapters.obj(CaptchaInputAdapter))).toJson(writer, customScalarAdapters, value.captcha)
    }
  }
}

/*
 * Writes the Google login mutation's variables as a JSON input object and throws if asked to read
 * one. params is always written as a JSON object via the JsonType adapter, while emailCode and
 * phoneCode are limited strings written only when Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.GoogleLoginMutationData
import app.schema.JsonType
import app.schema.LimitedStringSchema

internal object VerificationInputAdapter : Adapter<GoogleLoginMutationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutationData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GoogleLoginMutationData) {
    writer.name("params")
    customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type).toJson(writer, customScalarAdapters, value.params)
    // With emailCode Present("x") and phoneCode Absent, the output holds params and emailCode
    // only; an Absent code leaves no name behind.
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

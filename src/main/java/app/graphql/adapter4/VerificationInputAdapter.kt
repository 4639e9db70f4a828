/*
 * Writes the CaptchaClientResponse input as JSON name/value pairs. It has three optional string
 * fields, seccode, challenge and validate, each written only when Present and through the
 * StringType adapter. Reading the type back throws IllegalStateException.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.CaptchaClientResponse
import app.schema.StringType

internal object VerificationInputAdapter : Adapter<CaptchaClientResponse> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptchaClientResponse = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaptchaClientResponse,
  ) {
    // Absent omits the key, and Present(null) writes an explicit null. With all three fields
    // Absent, nothing is written.
    if (value.seccode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("seccode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.seccode)
    }
    if (value.challenge is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("challenge")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.challenge)
    }
    if (value.validate is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("validate")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.validate)
    }
  }
}

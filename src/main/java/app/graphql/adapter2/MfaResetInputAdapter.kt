/*
 * Writes the variables of GetGoogleResetMfaMutation as JSON, and reading throws because the type
 * only appears as input. params is required and goes to the adapter registered for the JSON scalar
 * as an untyped Any. code and isMfaReset are emitted only when their Optional is Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.GetGoogleResetMfaMutation
import app.schema.JsonType
import app.schema.LimitedStringSchema

internal object MfaResetInputAdapter : Adapter<GetGoogleResetMfaMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoogleResetMfaMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoogleResetMfaMutation) {
    writer.name("params")
    customScalarAdapters.responseAdapterFor<Any>(JsonType.type).toJson(writer, customScalarAdapters, value.params)
    if (value.code is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("code")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.code)
    }
    // isMfaReset uses the built-in nullable Boolean adapter rather than a custom scalar, so
    // Present(null) writes null and Present(true) writes true.
    if (value.isMfaReset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isMfaReset")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isMfaReset)
    }
  }
}

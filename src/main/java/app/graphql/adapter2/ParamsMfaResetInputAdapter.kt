/*
 * Writes the variables of FacebookResetMfaMutation as JSON, using the same three keys and rules as
 * MfaResetInputAdapter. params is always written through the JSON scalar adapter, while code and
 * isMfaReset are written only when Present. Calling fromJson throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.FacebookResetMfaMutation
import app.schema.JsonType
import app.schema.LimitedStringSchema

internal object ParamsMfaResetInputAdapter : Adapter<FacebookResetMfaMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookResetMfaMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookResetMfaMutation) {
    writer.name("params")
    customScalarAdapters.responseAdapterFor<Any>(JsonType.type).toJson(writer, customScalarAdapters, value.params)
    // A Present code is written through the LimitedString scalar adapter, and a null inside
    // Present is sent as JSON null; an Absent code leaves the key out.
    if (value.code is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("code")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.code)
    }
    if (value.isMfaReset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isMfaReset")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isMfaReset)
    }
  }
}

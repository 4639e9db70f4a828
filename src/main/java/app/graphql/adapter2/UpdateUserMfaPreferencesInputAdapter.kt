package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.MfaInputAdapter
import app.mutations.UpdateMfaPreferencesMutation as UpdateUserMfaPreferencesMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of UpdateUserMfaPreferencesMutation; input-only, so reading throws.
 */
object UpdateUserMfaPreferencesInputAdapter : b_2<UpdateUserMfaPreferencesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): UpdateUserMfaPreferencesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: UpdateUserMfaPreferencesMutation) {
    writer.name("params")
    // params is required and written unconditionally through MfaInputAdapter.
    d_2.d(MfaInputAdapter, false).toJson(writer, customScalarAdapters, value.params)
    // mfaCode is optional; it is sent only when present, so an absent value omits the key.
    if(value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}

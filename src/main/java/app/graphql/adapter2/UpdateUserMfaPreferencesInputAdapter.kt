/*
 * Writes the variables of the mutation imported here as UpdateUserMfaPreferencesMutation. "params"
 * is always written through MfaInputAdapter wrapped by Adapters.obj, and "mfaCode" is added only
 * when it is Optional.Present. fromJson throws IllegalStateException on every call.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.MfaInputAdapter
import app.mutations.UpdateMfaPreferencesMutation as UpdateUserMfaPreferencesMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateUserMfaPreferencesInputAdapter : Adapter<UpdateUserMfaPreferencesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMfaPreferencesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMfaPreferencesMutation) {
    writer.name("params")
    // params is always written, before mfaCode, into an object the caller has opened.
    Adapters.obj(MfaInputAdapter).toJson(writer, customScalarAdapters, value.params)
    if(value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      // If mfaCode is not Optional.Present, the key is omitted and the request carries params
      // alone.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.UpdateMfaPreferencesMutation as UpdateUserMfaPreferencesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the mutation's top-level data, which holds one field, "updateUserMfaPreferences".
 */
object UpdateUserMfaPreferencesResponseAdapter : b_2<UpdateUserMfaPreferencesMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("updateUserMfaPreferences")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): UpdateUserMfaPreferencesMutation.Data {
    var updateUserMfaPreferences: UpdateUserMfaPreferencesMutation.UpdateUserMfaPreferences? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object adapter is wrapped so a JSON null leaves the field null instead of
        // failing.
        0 -> updateUserMfaPreferences = d_2.b(d_2.d(UserMfaResponseAdapter, false)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    // A missing key also yields null here, since nothing checks for it.
    return UpdateUserMfaPreferencesMutation.Data(
      updateUserMfaPreferences
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: UpdateUserMfaPreferencesMutation.Data) {
    writer.name("updateUserMfaPreferences")
    d_2.b(d_2.d(UserMfaResponseAdapter, false)).toJson(writer, customScalarAdapters, value.updateUserMfaPreferences)
  }
}

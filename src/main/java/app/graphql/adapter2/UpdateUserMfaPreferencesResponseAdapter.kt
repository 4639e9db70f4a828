/*
 * Reads and writes the Data of UpdateUserMfaPreferencesMutation, whose one
 * "updateUserMfaPreferences" field is delegated to UserMfaResponseAdapter through Adapters.obj and
 * Adapters.nullable. fromJson stops on any selectName result outside RESPONSE_NAMES, and toJson
 * writes the same key back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdateMfaPreferencesMutation as UpdateUserMfaPreferencesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateUserMfaPreferencesResponseAdapter : Adapter<UpdateUserMfaPreferencesMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("updateUserMfaPreferences")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMfaPreferencesMutation.Data {
    var updateUserMfaPreferences: UpdateUserMfaPreferencesMutation.UpdateUserMfaPreferences? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key is absent the field stays null. A non-null object is parsed by
        // UserMfaResponseAdapter, which requires id and __typename.
        0 -> updateUserMfaPreferences = Adapters.nullable(Adapters.obj(UserMfaResponseAdapter)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return UpdateUserMfaPreferencesMutation.Data(
      updateUserMfaPreferences
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMfaPreferencesMutation.Data) {
    writer.name("updateUserMfaPreferences")
    Adapters.nullable(Adapters.obj(UserMfaResponseAdapter)).toJson(writer, customScalarAdapters, value.updateUserMfaPreferences)
  }
}

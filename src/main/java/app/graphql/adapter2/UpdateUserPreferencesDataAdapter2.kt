/*
 * Top-level data adapter for the update preferences mutation, handling its single
 * updateUserPreferences field. Both reading and writing pass the nested object to
 * UserProfileAdapter through Adapters.obj and Adapters.nullable. The field is not forced non-null,
 * so when it is absent the result is Data with updateUserPreferences set to null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdatePreferencesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdateUserPreferencesDataAdapter2 : Adapter<UpdatePreferencesMutation.Data> {
  /**
   * Index 0 is the only branch in fromJson; any other selectName result ends the loop.
   */
  public val RESPONSE_NAMES: List<String> = listOf("updateUserPreferences")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePreferencesMutation.Data {
    var updateUserPreferences: UpdatePreferencesMutation.UpdateUserPreferences? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateUserPreferences =
            Adapters.nullable(Adapters.obj(UserProfileAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    // updateUserPreferences is passed through unchanged, including when it is null.
    return UpdatePreferencesMutation.Data(
      updateUserPreferences = updateUserPreferences,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdatePreferencesMutation.Data) {
    // The key is written on every call, whatever value.updateUserPreferences holds.
    writer.name("updateUserPreferences")
    Adapters.nullable(Adapters.obj(UserProfileAdapter)).toJson(writer, customScalarAdapters,
        value.updateUserPreferences)
  }
}

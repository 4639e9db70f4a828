package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.UpdatePreferencesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the updateUserPreferences field. The nested object is read by
 * UpdateUserPreferencesAdapter.
 */
public object UpdateUserPreferencesDataAdapter2 : b_2<UpdatePreferencesMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("updateUserPreferences")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      UpdatePreferencesMutation.Data {
    var updateUserPreferences: UpdatePreferencesMutation.UpdateUserPreferences? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is read. Any other result ends the loop, leaving the field null.
        0 -> updateUserPreferences =
            d_2.b(d_2.d(UserProfileAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    return UpdatePreferencesMutation.Data(
      updateUserPreferences = updateUserPreferences,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: UpdatePreferencesMutation.Data) {
    // The key is written even when value.updateUserPreferences is null.
    writer.name("updateUserPreferences")
    d_2.b(d_2.d(UserProfileAdapter)).toJson(writer, customScalarAdapters,
        value.updateUserPreferences)
  }
}

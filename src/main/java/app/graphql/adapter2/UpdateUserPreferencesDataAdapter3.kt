/*
 * Reads and writes the Data payload of SetAntiPhishingCodeMutation. Its one field,
 * updateUserPreferences, is a nullable nested object whose contents are handled by
 * CommunicationDataAdapter, wrapped in obj and nullable on both paths.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SetAntiPhishingCodeMutation

object UpdateUserPreferencesDataAdapter3 : Adapter<SetAntiPhishingCodeMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetAntiPhishingCodeMutation.Data {
    // Stays null when the key is missing, so Data can hold an empty result.
    var updateUserPreferences: SetAntiPhishingCodeMutation.UpdateUserPreferences? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The loop exits on any index other than 0, and the object is then built from what was
        // read.
        0 -> updateUserPreferences = Adapters.nullable(Adapters.obj(CommunicationDataAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return SetAntiPhishingCodeMutation.Data(
      updateUserPreferences = updateUserPreferences
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetAntiPhishingCodeMutation.Data,
  ) {
    // Uses the same adapter chain as fromJson, so the read and write forms match.
    writer.name("updateUserPreferences")
    Adapters.nullable(Adapters.obj(CommunicationDataAdapter)).toJson(writer, customScalarAdapters,
        value.updateUserPreferences)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "updateUserPreferences"
  )
}

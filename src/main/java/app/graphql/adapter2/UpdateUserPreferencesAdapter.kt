/*
 * Handles the data of SaveEarnQuestionnaireMutation. Its one field, "updateUserPreferences", is
 * read and written through EarnQuestionnaireAdapter wrapped in obj and nullable.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.SaveEarnQuestionnaireMutation

object UpdateUserPreferencesAdapter : Adapter<SaveEarnQuestionnaireMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("updateUserPreferences")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveEarnQuestionnaireMutation.Data {
    var updateUserPreferences: SaveEarnQuestionnaireMutation.UpdateUserPreferences? = null
    while (true) {
      // Only index 0 fills the field, and any other result leaves the loop. A response without the
      // key yields Data with updateUserPreferences null instead of an error.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateUserPreferences =
            Adapters.nullable(Adapters.obj(EarnQuestionnaireAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SaveEarnQuestionnaireMutation.Data(
      updateUserPreferences = updateUserPreferences
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveEarnQuestionnaireMutation.Data) {
    // The key is always written, and a null value is handed to the nullable wrapper.
    writer.name("updateUserPreferences")
    Adapters.nullable(Adapters.obj(EarnQuestionnaireAdapter)).toJson(writer,
        customScalarAdapters, value.updateUserPreferences)
  }
}

/*
 * Converts the updateUserPreferences result of the save earn questionnaire mutation. Its one
 * field, earnQuestionnaire, holds a JSON scalar that may be null, and both directions go through
 * the adapter registered for JsonType wrapped in Adapters.nullable.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SaveEarnQuestionnaireMutation.UpdateUserPreferences
import app.schema.JsonType

public object EarnQuestionnaireAdapter : Adapter<UpdateUserPreferences> {
  /**
   * Index 0 is matched by the single when branch in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("earnQuestionnaire")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserPreferences {
    // Held as Any? because the JSON scalar adapter is typed Any. It stays null when the field is
    // absent.
    var _earnQuestionnaire: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _earnQuestionnaire = Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JsonType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied here, so a missing or null questionnaire yields UpdateUserPreferences
    // holding null.
    return UpdateUserPreferences(
      earnQuestionnaire = _earnQuestionnaire as org.json.JSONObject? // the JSON scalar is read as a JSONObject (the clients register jsonAdapter)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserPreferences
  ) {
    writer.name("earnQuestionnaire")
    // The same nullable wrapping as in fromJson is used, so a null earnQuestionnaire is accepted
    // on output too.
    Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JsonType.type)).toJson(writer, customScalarAdapters,
        value.earnQuestionnaire)
  }
}

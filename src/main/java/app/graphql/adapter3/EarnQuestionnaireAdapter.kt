/*
 * Decodes and encodes the UserPreferences selection, whose only field, earnQuestionnaire, is a
 * JSON custom scalar held as an org.json JSONObject. Both directions fetch that scalar's adapter
 * from customScalarAdapters by JsonType.type, so the conversion between JSON and JSONObject is
 * done by whatever adapter is registered for it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetEarnQuestionnaireQuery.UserPreferences
import app.schema.JsonType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.json.JSONObject

object EarnQuestionnaireAdapter : Adapter<UserPreferences> {
  val RESPONSE_NAMES = listOf("earnQuestionnaire")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPreferences {
    var earnQuestionnaire: JSONObject? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or a missing key leaves earnQuestionnaire null, and a repeated key keeps the
        // last value read.
        0 -> earnQuestionnaire = customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserPreferences(
      earnQuestionnaire = earnQuestionnaire
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferences) {
    writer.name("earnQuestionnaire")
    customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().toJson(writer, customScalarAdapters, value.earnQuestionnaire)
  }
}

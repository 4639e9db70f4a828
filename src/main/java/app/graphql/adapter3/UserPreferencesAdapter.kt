/*
 * Decodes and encodes the top-level Data of GetEarnQuestionnaireQuery. Its one field,
 * "userPreferences", is delegated to EarnQuestionnaireAdapter, imported as
 * UserPreferencesDataAdapter, through Adapters.obj wrapped in nullable. The same wrapped adapter
 * serves both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.EarnQuestionnaireAdapter as UserPreferencesDataAdapter
import app.graphql.operations.GetEarnQuestionnaireQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object UserPreferencesAdapter : Adapter<GetEarnQuestionnaireQuery.Data> {
  val RESPONSE_NAMES = listOf("userPreferences")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEarnQuestionnaireQuery.Data {
    // Starts null, so a response without the key yields a Data whose userPreferences is null
    // rather than an error.
    var userPreferences: GetEarnQuestionnaireQuery.UserPreferences? = null

    while (true) {
      // A selectName result other than 0 ends the loop, after which Data is built from whatever
      // was read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            userPreferences =
                Adapters.nullable(Adapters.obj(UserPreferencesDataAdapter))
                    .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetEarnQuestionnaireQuery.Data(userPreferences = userPreferences)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEarnQuestionnaireQuery.Data
  ) {
    // The key is always written, even when userPreferences is null, through the same nullable
    // object adapter used for reading.
    writer.name("userPreferences")
    Adapters.nullable(Adapters.obj(UserPreferencesDataAdapter))
        .toJson(writer, customScalarAdapters, value.userPreferences)
  }
}

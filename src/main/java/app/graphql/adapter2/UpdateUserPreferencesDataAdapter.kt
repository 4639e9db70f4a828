/*
 * Converts the Data of UpdateSelsaRenFilterMutation, whose only field is the nullable
 * updateUserPreferences object. That object is handed to UserPreferencesAdapter, which in turn
 * hands its nested filter to SelsaRenFilterAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.UpdateSelsaRenFilterMutation

object UpdateUserPreferencesDataAdapter : Adapter<UpdateSelsaRenFilterMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("updateUserPreferences")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSelsaRenFilterMutation.Data {
    var updateUserPreferences: UpdateSelsaRenFilterMutation.UpdateUserPreferences? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing key leaves the field null without error. A present object can still throw from
        // the non-null checks in the nested adapters.
        0 -> updateUserPreferences = Adapters.nullable(Adapters.obj(UserPreferencesAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateSelsaRenFilterMutation.Data(
        updateUserPreferences = updateUserPreferences
    )
  }

  /**
   * The key is always written; a null value is passed to the nullable wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSelsaRenFilterMutation.Data) {
    writer.name("updateUserPreferences")
    Adapters.nullable(Adapters.obj(UserPreferencesAdapter)).toJson(writer, customScalarAdapters, value.updateUserPreferences)
  }
}

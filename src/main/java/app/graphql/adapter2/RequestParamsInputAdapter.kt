package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.UserSettingsInputAdapter
import app.mutations.UpdatePreferencesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the preferences mutation variables; it only serializes, and reading one back throws.
 */
object RequestParamsInputAdapter : b_2<UpdatePreferencesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): UpdatePreferencesMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: UpdatePreferencesMutation) {
    writer.name("params")
    // Params are required here, so no null wrapper is applied.
    d_2.d(UserSettingsInputAdapter).toJson(writer, customScalarAdapters, value.params)
  }
}

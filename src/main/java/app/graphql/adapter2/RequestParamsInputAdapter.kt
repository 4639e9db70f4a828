/*
 * Serializes the variables of the preferences update mutation: a single params object written
 * through UserSettingsInputAdapter. fromJson always throws IllegalStateException, so this adapter
 * must not be used to read JSON.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.UserSettingsInputAdapter
import app.mutations.UpdatePreferencesMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestParamsInputAdapter : Adapter<UpdatePreferencesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferencesMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferencesMutation) {
    // params is always written, with no Optional check.
    writer.name("params")
    Adapters.obj(UserSettingsInputAdapter).toJson(writer, customScalarAdapters, value.params)
  }
}

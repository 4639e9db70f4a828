/*
 * Writes the earnQuestionnaire variable of the save earn questionnaire mutation through the
 * adapter registered for JsonType. Reading is not supported.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SaveEarnQuestionnaireMutation
import app.schema.JsonType

internal object EarnQuestionnaireInputAdapter : Adapter<SaveEarnQuestionnaireMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveEarnQuestionnaireMutation {
    // Any attempt to decode this input type throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveEarnQuestionnaireMutation
  ) {
    writer.name("earnQuestionnaire")
    // Unlike EarnQuestionnaireAdapter, this call is not wrapped in Adapters.nullable, so the value
    // goes straight to the JSON scalar adapter.
    customScalarAdapters.responseAdapterFor<Any>(JsonType.type).toJson(writer, customScalarAdapters, value.earnQuestionnaire)
  }
}

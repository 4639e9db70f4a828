/*
 * Builds a GraphQL mutation that stores an earn questionnaire in user preferences and reads the
 * saved value back. The input adapter writes the org.json JSONObject passed in as the JSON!
 * variable. The response adapter fills Data, whose nested UpdateUserPreferences mirrors the
 * one-field selection in the document.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.EarnQuestionnaireInputAdapter
import app.graphql.adapter2.UpdateUserPreferencesAdapter
import app.schema.MutationSchema
import app.selections.UpdateEarnQuestionnaireOperation
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

data class SaveEarnQuestionnaireMutation(
  val earnQuestionnaire: JSONObject
) : Mutation<SaveEarnQuestionnaireMutation.Data> {
  data class Data(
    val updateUserPreferences: UpdateUserPreferences?
  ) : Mutation.Data

  /**
   * Matches the { earnQuestionnaire } selection; the value is nullable, so a missing or null
   * stored questionnaire is possible.
   */
  data class UpdateUserPreferences(
    val earnQuestionnaire: JSONObject?
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = EarnQuestionnaireInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(UpdateEarnQuestionnaireOperation.__root).build()

  override fun adapter(): Adapter<Data> = Adapters.obj(UpdateUserPreferencesAdapter)

  companion object {
    const val OPERATION_ID: String = "b9400487ca017cad5c0e80b42a5d8cb218f0557d0093bec50472b252b28a6aac"

    // The variable is not sent as a top-level argument; the document wraps it in the params input
    // object as its earnQuestionnaire field.
    val OPERATION_DOCUMENT: String
      get() = "mutation SaveEarnQuestionnaire(${'$'}earnQuestionnaire: JSON!) { updateUserPreferences(params: { earnQuestionnaire: ${'$'}earnQuestionnaire } ) { earnQuestionnaire } }"

    const val OPERATION_NAME: String = "SaveEarnQuestionnaire"
  }
}

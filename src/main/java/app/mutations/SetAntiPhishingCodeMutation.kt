/*
 * Wraps the SetAntiPhishingCode GraphQL mutation, which sends a PreferencesUserInput to
 * updateUserPreferences and reads back only communication.antiPhishingCode. ParamsInputAdapter3
 * writes params as the $params variable, and UpdateUserPreferencesDataAdapter3 parses the reply
 * into the nested Data, UpdateUserPreferences and Communication classes.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.ParamsInputAdapter3
import app.graphql.adapter2.UpdateUserPreferencesDataAdapter3
import app.schema.MutationSchema
import app.schema.PreferencesUserInput
import app.selections.UpdateCommunicationPreferencesOperation
import com.apollographql.apollo3.api.json.JsonWriter

data class SetAntiPhishingCodeMutation(
  val params: PreferencesUserInput,
) : Mutation<SetAntiPhishingCodeMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SetAntiPhishingCode(\$params: Preferences__UserInput!) { updateUserPreferences(params: \$params) { communication { antiPhishingCode } } }"

    const val OPERATION_ID: String =
        "e5c3996d8c2977635bf7645386197fb467e382dc54b517dd393a746e3400cd51"

    const val OPERATION_NAME: String = "SetAntiPhishingCode"
  }

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<SetAntiPhishingCodeMutation.Data> =
      Adapters.obj(UpdateUserPreferencesDataAdapter3)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ParamsInputAdapter3.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The compiled selections come from UpdateCommunicationPreferencesOperation.__root and are
   * paired with the mutation schema type to walk the reply under the data key.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(UpdateCommunicationPreferencesOperation.__root).build()

  data class Data(
    val updateUserPreferences: UpdateUserPreferences?,
  ) : Mutation.Data

  /**
   * Every level of the reply is nullable, so reading the stored code takes
   * updateUserPreferences?.communication?.antiPhishingCode.
   */
  data class UpdateUserPreferences(
    val communication: Communication?,
  )

  data class Communication(
    val antiPhishingCode: String?,
  )
}

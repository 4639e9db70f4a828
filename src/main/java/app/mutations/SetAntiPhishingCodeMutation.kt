package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.ParamsInputAdapter3
import app.graphql.adapter2.UpdateUserPreferencesDataAdapter3
import app.schema.MutationSchema
import app.schema.PreferencesUserInput
import app.selections.UpdateCommunicationPreferencesOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Sends a whole Preferences__UserInput but selects only communication.antiPhishingCode back.
 */
data class SetAntiPhishingCodeMutation(
  val params: PreferencesUserInput,
) : M_2<SetAntiPhishingCodeMutation.Data> {
  companion object {
    /**
     * The document is named SetAntiPhishingCode yet calls updateUserPreferences, so Data is keyed
     * by updateUserPreferences.
     */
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

  override fun adapter(): b_2<SetAntiPhishingCodeMutation.Data> =
      d_2.d(UpdateUserPreferencesDataAdapter3, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
    ParamsInputAdapter3.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root selection comes from UpdateCommunicationPreferencesOperation, which is not named
   * after this mutation.
   */
  override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(UpdateCommunicationPreferencesOperation.__root).build()

  data class Data(
    val updateUserPreferences: UpdateUserPreferences?,
  ) : Q_2.a_2

  data class UpdateUserPreferences(
    val communication: Communication?,
  )

  /**
   * antiPhishingCode is nullable, so callers must handle the code being absent.
   */
  data class Communication(
    val antiPhishingCode: String?,
  )
}

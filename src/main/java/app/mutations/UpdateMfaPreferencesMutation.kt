package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.UpdateUserMfaPreferencesInputAdapter
import app.graphql.adapter2.UpdateUserMfaPreferencesResponseAdapter
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MfaMethod
import app.schema.MutationSchema
import app.schema.PreferencesUserMfaInput
import app.selections.UpdateUserMfaPreferencesMutation

data class UpdateMfaPreferencesMutation(
  val params: PreferencesUserMfaInput,
  val mfaCode: T_2<String?> = T_2.Absent
) : M_2<UpdateMfaPreferencesMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMfaPreferences(\$params: Preferences__User__MfaInput!, \$mfaCode: String) { updateUserMfaPreferences(params: \$params, mfaCode: \$mfaCode) { id method login operations editPaymentMethods __typename } }"

    const val OPERATION_ID: String = "878b3cf7a7088272578358b3cb632d603f202c5ca1d21b758c7627625660f539"

    const val OPERATION_NAME: String = "UpdateMfaPreferences"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): b_2<Data> = d_2.d(UpdateUserMfaPreferencesResponseAdapter)

  override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
    .selections(UpdateUserMfaPreferencesMutation.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
      UpdateUserMfaPreferencesInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Every field except id and __typename may be null, following the selection's nullable schema
   * types.
   */
  data class UpdateUserMfaPreferences(
    val id: String,
    val method: MfaMethod?,
    val login: Boolean?,
    val operations: Boolean?,
    val editPaymentMethods: Boolean?,
    val __typename: String
  )

  data class Data(
    val updateUserMfaPreferences: UpdateUserMfaPreferences?
  ) : Q_2.a_2
}

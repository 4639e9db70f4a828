/*
 * Describes a GraphQL mutation that updates a user's MFA preferences from a required params input
 * and an optional mfaCode, and returns the updated preference record. serializeVariables writes
 * both variables from this object, and the response is read into Data, whose nested
 * UpdateUserMfaPreferences holds the fields selected in the document. The companion constants
 * supply the name, id and document to the Apollo runtime.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.UpdateUserMfaPreferencesInputAdapter
import app.graphql.adapter2.UpdateUserMfaPreferencesResponseAdapter
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MfaMethod
import app.schema.MutationSchema
import app.schema.PreferencesUserMfaInput
import app.selections.UpdateUserMfaPreferencesMutation

/**
 * params is required, matching Preferences__User__MfaInput! in the document; mfaCode defaults to
 * Optional.Absent, so it counts as not given unless the caller wraps a value, possibly null, in
 * Optional.Present.
 */
data class UpdateMfaPreferencesMutation(
  val params: PreferencesUserMfaInput,
  val mfaCode: Optional<String?> = Optional.Absent
) : Mutation<UpdateMfaPreferencesMutation.Data> {
  companion object {
    /**
     * Each field selected here (id, method, login, operations, editPaymentMethods, __typename) has
     * a property of the same name in UpdateUserMfaPreferences below.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMfaPreferences(\$params: Preferences__User__MfaInput!, \$mfaCode: String) { updateUserMfaPreferences(params: \$params, mfaCode: \$mfaCode) { id method login operations editPaymentMethods __typename } }"

    const val OPERATION_ID: String = "878b3cf7a7088272578358b3cb632d603f202c5ca1d21b758c7627625660f539"

    const val OPERATION_NAME: String = "UpdateMfaPreferences"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(UpdateUserMfaPreferencesResponseAdapter)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
    .selections(UpdateUserMfaPreferencesMutation.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      UpdateUserMfaPreferencesInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * id and __typename are non-null while method and the three flags are nullable, so any single
   * preference may come back unset.
   */
  data class UpdateUserMfaPreferences(
    val id: String,
    val method: MfaMethod?,
    val login: Boolean?,
    val operations: Boolean?,
    val editPaymentMethods: Boolean?,
    val __typename: String
  )

  /**
   * updateUserMfaPreferences is nullable, so Data can carry no record at all when the field comes
   * back null.
   */
  data class Data(
    val updateUserMfaPreferences: UpdateUserMfaPreferences?
  ) : Mutation.Data
}

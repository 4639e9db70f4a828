/*
 * Describes the updateSelsaRenFilter GraphQL mutation. It sends a required PreferencesUserInput as
 * $params to updateUserPreferences and asks back the preferences id plus every field of
 * selsaRenFilter. ParamsInputAdapter writes the variable. UpdateUserPreferencesDataAdapter parses
 * the response into the nested Data, UpdateUserPreferences and SelsaRenFilter classes, whose
 * properties mirror the document's selection set.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.ParamsInputAdapter
import app.graphql.adapter2.UpdateUserPreferencesDataAdapter
import app.schema.MutationSchema
import app.schema.OperationsType
import app.schema.PreferencesUserInput
import app.selections.UpdateSelsaRenFilterMutation as UpdateSelsaRenFilterOperation
import com.apollographql.apollo3.api.json.JsonWriter

data class UpdateSelsaRenFilterMutation(
  val params: PreferencesUserInput,
) : Mutation<UpdateSelsaRenFilterMutation.Data> {
  // Root "data" field of the mutation type with this operation's selections
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
  	"data",
  	MutationSchema.type
  ).selections(UpdateSelsaRenFilterOperation.__root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      UpdateUserPreferencesDataAdapter.obj()

  /**
   * params is non-null here because the document declares $params with !, so every request must
   * carry it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ParamsInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val updateUserPreferences: UpdateUserPreferences?,
  ) : Mutation.Data

  /**
   * __typename is the only non-nullable property here, since the document selects it and GraphQL
   * never returns it as null.
   */
  data class UpdateUserPreferences(
    val id: String?,
    val selsaRenFilter: SelsaRenFilter?,
    val __typename: String,
  )

  /**
   * The amounts and minimumPeerTransactions arrive as strings while minimumPeerScore is a Double,
   * so changing a property type here must be matched in the data adapter that builds this class.
   */
  data class SelsaRenFilter(
    val id: String,
    val maxAmount: String?,
    val minAmount: String?,
    val minimumPeerScore: Double?,
    val minimumPeerTransactions: String?,
    val operationTypes: List<OperationsType>?,
    val paymentMethodCategoryIds: List<String>?,
    val peerCountryIds: List<String>?,
    val peerVerified: Boolean?,
    val __typename: String,
  )
  companion object {
    const val OPERATION_ID: String =
        "11116349c1708ecdae21f449c10c936426510dffd4f26bdcd4939f96afe4bcf4"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT, including its lowercase first
     * letter.
     */
    const val OPERATION_NAME: String = "updateSelsaRenFilter"

    val OPERATION_DOCUMENT: String =
        "mutation updateSelsaRenFilter(\$params: Preferences__UserInput!) { updateUserPreferences(params: \$params) { id selsaRenFilter { id maxAmount minAmount minimumPeerScore minimumPeerTransactions operationTypes paymentMethodCategoryIds peerCountryIds peerVerified __typename } __typename } }"

  }
}

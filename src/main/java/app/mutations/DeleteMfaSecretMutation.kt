/*
 * Runs the GraphQL deleteMfaSecret field, with an optional MFA code as its only variable. The
 * Apollo runtime reads the query text, name and id from the companion constants. It writes the
 * variable through MfaCodeInputAdapter and parses the response through the generated data adapter
 * into Data.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.DeleteMfaSecretDataAdapter
import app.graphql.adapter2.MfaCodeInputAdapter
import app.schema.MutationSchema
import app.selections.DeleteMfaSecretOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * mfaCode defaults to Optional.Absent, and $mfaCode is a nullable String in the document.
 */
data class DeleteMfaSecretMutation(
  val mfaCode: Optional<String> = Optional.Absent,
) : Mutation<DeleteMfaSecretMutation.Data> {
  // Root "data" field of the mutation type with this operation's selections
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
  	"data",
  	MutationSchema.type
  ).selections(DeleteMfaSecretOperation.__root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      DeleteMfaSecretDataAdapter.obj()

  /**
   * The adapter receives the whole mutation instance rather than just mfaCode, and reads the
   * variable from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MfaCodeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field has no sub-selection in the document, so its result maps straight onto this Boolean.
   */
  data class Data(
    val deleteMfaSecret: Boolean?,
  ) : Mutation.Data
  companion object {
    const val OPERATION_ID: String =
        "e624616d6923a3c4369ab01d0da140593bc34859cc02fff3d05d7e2960a65209"

    const val OPERATION_NAME: String = "DeleteMfaSecret"

    /**
     * $mfaCode is declared without !, so a request may leave the variable out, which matches the
     * Absent default of mfaCode.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteMfaSecret(\$mfaCode: String) { deleteMfaSecret(mfaCode: \$mfaCode) }"

  }
}

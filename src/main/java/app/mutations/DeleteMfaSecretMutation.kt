package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.DeleteMfaSecretDataAdapter
import app.graphql.adapter2.MfaCodeInputAdapter
import app.schema.MutationSchema
import app.selections.DeleteMfaSecretOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * mfaCode defaults to T_2.Absent, and $mfaCode is a nullable String in the document.
 */
data class DeleteMfaSecretMutation(
  val mfaCode: T_2<String> = T_2.Absent,
) : M_2<DeleteMfaSecretMutation.Data> {
  // Root "data" field of the mutation type with this operation's selections
  override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder(
  	"data",
  	MutationSchema.type
  ).selections(DeleteMfaSecretOperation.__root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): b_2<Data> =
      DeleteMfaSecretDataAdapter.d()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
    // Serializes the optional $mfaCode variable from this instance.
    MfaCodeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * deleteMfaSecret is a nullable Boolean, so a null result is distinct from false.
   */
  data class Data(
    val deleteMfaSecret: Boolean?,
  ) : Q_2.a_2
  companion object {
    /**
     * Paired with OPERATION_DOCUMENT below; edit both together.
     */
    const val OPERATION_ID: String =
        "e624616d6923a3c4369ab01d0da140593bc34859cc02fff3d05d7e2960a65209"

    const val OPERATION_NAME: String = "DeleteMfaSecret"

    val OPERATION_DOCUMENT: String =
        "mutation DeleteMfaSecret(\$mfaCode: String) { deleteMfaSecret(mfaCode: \$mfaCode) }"

  }
}

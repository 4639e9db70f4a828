/*
 * Sends a code to the valridorConnectAccount mutation and returns the resulting accountId.
 * CodeInputAdapter4 writes the single code variable, and ValridorConnectAccountDataAdapter reads
 * the reply into Data. rootField hands the runtime the selections for the mutation schema type.
 * Both accountId and the valridorConnectAccount object are non-nullable here, so a built Data
 * always carries an account id.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CodeInputAdapter4
import app.graphql.adapter2.ValridorConnectAccountDataAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.obj
import app.schema.MutationSchema
import app.selections.ValridorConnectAccountSelections
import com.apollographql.apollo3.api.json.JsonWriter

data class ValridorConnectAccountMutation(
    val code: String,
) : VersionedOperation<ValridorConnectAccountMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "abc06d8dfdf0b1afcc3a253e9b841f12cb4515497b4b214e651c668119264e62"

    const val OPERATION_NAME: String = "ValridorConnectAccount"

    /**
     * The code variable is declared String!, matching the non-nullable code property, and the
     * document selects only accountId from the result.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ValridorConnectAccount(${'$'}code: String!) { valridorConnectAccount(code: ${'$'}code) { accountId } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ValridorConnectAccountDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CodeInputAdapter4.toJson(writer, customScalarAdapters, this)
  }

  data class ValridorConnectAccountResult(
    val accountId: String,
  ) {
    /**
     * Overridden so the printed name reads "ValridorConnectAccount" rather than the generated
     * class name.
     */
    override fun toString(): String = "ValridorConnectAccount(accountId=$accountId)"
  }

  /**
   * Unlike AcceptOperationMutation.Data, the result property is not nullable, so a reply lacking
   * the object cannot be represented as Data.
   */
  data class Data(
    val valridorConnectAccount: ValridorConnectAccountResult,
  ) : Operation.Builder {
    override fun toString(): String = "Data(valridorConnectAccount=$valridorConnectAccount)"
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      MutationSchema.type).selections(ValridorConnectAccountSelections.__root).build()
}

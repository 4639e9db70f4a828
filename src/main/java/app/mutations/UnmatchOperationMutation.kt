/*
 * Describes a GraphQL mutation that sends one required id to the server's unmatchOperation field
 * and reads back a Boolean. The Apollo runtime uses the companion constants for the name, id and
 * document, writes the single variable through serializeVariables, and parses the response into
 * Data using the adapter and the root selections.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.UnmatchOperationDataAdapter
import app.graphql.adapter2.UnmatchOperationIdInputAdapter
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import selections.UnmatchOperationMutationSelections

/**
 * unmatchOperationId is a non-null String because the document declares it as UUID!, and no UUID
 * format check is made in this class.
 */
data class UnmatchOperationMutation(
  val unmatchOperationId: String
) : Mutation<UnmatchOperationMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation UnmatchOperationMutation(\$unmatchOperationId: UUID!) { unmatchOperation(id: \$unmatchOperationId) }"

    const val OPERATION_ID: String = "32be8771b2d527646905280aa1660d6c29ecb9309ef756afb3b53a43359d8e75"

    const val OPERATION_NAME: String = "UnmatchOperationMutation"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(UnmatchOperationDataAdapter)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
    .selections(UnmatchOperationMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      UnmatchOperationIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * unmatchOperation is a non-null Boolean here, unlike the nullable result of
   * CreateVirtualAccountMutation, so Data cannot hold a null result.
   */
  data class Data(
    val unmatchOperation: Boolean
  ) : Mutation.Data
}

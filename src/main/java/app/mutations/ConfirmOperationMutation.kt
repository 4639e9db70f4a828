/*
 * Describes one GraphQL mutation that confirms an operation by id with a message, for an Apollo
 * client to send and parse. The client takes the query text, name and fixed id from the companion
 * constants. It writes both constructor values as variables through the input adapter and reads
 * the reply into Data through the response adapter.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.ConfirmOperationInputAdapter
import app.graphql.adapter2.ConfirmOperationResponseAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.ConfirmOperationWithMessage
import com.apollographql.apollo3.api.json.JsonWriter

data class ConfirmOperationMutation(
  val id: String,
  val confirmationMessage: String
) : Mutation<ConfirmOperationMutation.Data> {
  /**
   * The document selects confirmOperation without sub-fields, so the reply is a single value,
   * typed here as a nullable OperationsStatus.
   */
  data class Data(
    val confirmOperation: OperationsStatus?
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ConfirmOperationInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(ConfirmOperationWithMessage.__root).build()

  override fun adapter(): Adapter<Data> = Adapters.obj(ConfirmOperationResponseAdapter)

  companion object {
    const val OPERATION_ID: String =
        "71f7b12a33dbdbe8596c8a0d1bc2e100f7ca75fd1de98cc2545128f818c1dc39"

    // The getter rebuilds the text on each read; ${'$'} is how Kotlin writes a literal dollar sign
    // in a string, so ${'$'}id reaches the server as $id.
    val OPERATION_DOCUMENT: String
      get() = "mutation ConfirmOperation(${'$'}id: UUID!, ${'$'}confirmationMessage: LimitedString!) { confirmOperation(id: ${'$'}id, confirmationMessage: ${'$'}confirmationMessage) }"

    const val OPERATION_NAME: String = "ConfirmOperation"
  }
}

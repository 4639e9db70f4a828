/*
 * Describes a GraphQL mutation that takes no variables and asks the server to delete a virtual
 * card, with a nullable Boolean as the only reply. A client reads id, document and name to send
 * it, rootField for the selection tree, and adapter to parse the response into Data.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.DeleteVirtualCardMutationAdapter
import app.schema.MutationSchema
import app.selections.DeleteVirtualCardOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteVirtualCardMutation : Mutation<DeleteVirtualCardMutation.Data> {
  /**
   * With no fields, every instance equals any other of the same class, and hashCode below returns
   * the same value for all of them.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationSchema.type
  ).selections(DeleteVirtualCardOperation.__root).build()

  // The operation has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteVirtualCardMutationAdapter.obj()

  data class Data(
      val deleteVirtualCard: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "03e8f72833ab52e06dfc1c900032e6e2247f05df74c71659528cfe02e2ee9994"

    const val OPERATION_NAME: String = "DeleteVirtualCardRequest"

    /**
     * The operation name inside this text matches OPERATION_NAME, which name() returns.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteVirtualCardRequest { deleteVirtualCard }"
  }
}

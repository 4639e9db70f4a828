/*
 * Describes a GraphQL mutation that sets the status of one operation by id and reads back that
 * operation's id. Variables are written by UpdateStatusInputAdapter from this instance. The
 * response is parsed into Data through UpdateOperationStatusAdapter.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.UpdateOperationStatusAdapter
import app.graphql.adapter2.UpdateStatusInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.selections.UpdateOperationStatusSelections

data class UpdateOperationStatusMutation(
  val id: String,
  val status: OperationsStatus,
) : VersionedOperation<UpdateOperationStatusMutation.Data> {

  /**
   * Returns the fixed OPERATION_ID, not the id property above, even though both are named id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance so the adapter can read both id and status from it.
    UpdateStatusInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(UpdateOperationStatusAdapter,
      false)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(
        UpdateOperationStatusSelections.__root).build()

  data class Data(
    val updateOperationStatus: OperationStatusUpdate?,
  ) : Operation.Builder

  /**
   * Holds only id because the document selects only id inside updateOperationStatus.
   */
  data class OperationStatusUpdate(
    /**
     * Operation Id
     */
    val id: String,
  ) {
    override fun toString(): String = "UpdateOperationStatus(id=$id)"
  }

  companion object {
    const val OPERATION_ID: String =
        "4423cb663e6c766db40df803313349c6a05105a8f3abc029e0948c4f43054520"

    const val OPERATION_NAME: String = "UpdateOperationStatus"

    val OPERATION_DOCUMENT: String =
        "mutation UpdateOperationStatus(\$id: UUID!, \$status: Operations__Status!) { updateOperationStatus(id: \$id, status: \$status) { id } }"
  }
}

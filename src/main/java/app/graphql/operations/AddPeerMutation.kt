/*
 * Defines a GraphQL mutation that calls addMatchingPeer with a peer id, a peer type and an
 * optional operation id, and gets back one nullable Boolean. serializeVariables hands the whole
 * object to PeerOperationInputAdapter, and AddMatchingPeerAdapter reads the response into Data.
 * The operation text, name and identifier are fixed companion values returned by document, name
 * and id, and rootField links the result to the Mutation root through AddMatchingPeerMutation's
 * selections.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.AddMatchingPeerAdapter
import app.graphql.adapter3.PeerOperationInputAdapter
import app.query.AddMatchingPeerMutation
import app.schema.MutationSchema
import app.schema.PeerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddPeerMutation(
  val peerId: String,
  val operationId: Optional<String?> = Optional.Absent,
  val type: PeerType,
) : Mutation<AddPeerMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = AddMatchingPeerAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PeerOperationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", type = MutationSchema.type)
      .selections(AddMatchingPeerMutation.__root)
      .build()

  /**
   * addMatchingPeer is a nullable Boolean, so a null value is a possible response and must not be
   * treated the same as false.
   */
  data class Data(
    val addMatchingPeer: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "eb1c4306ce9199ab2d19bd8ded4ccc7094002577e5ba1a499c4cf8a696d4c540"

    const val OPERATION_NAME: String = "AddPeer"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation AddPeer(\$peerId: UUID!, \$operationId: UUID, \$type: Matching__PeerTypes!) { addMatchingPeer(peerId: \$peerId, operationId: \$operationId, type: \$type) }"
  }
}

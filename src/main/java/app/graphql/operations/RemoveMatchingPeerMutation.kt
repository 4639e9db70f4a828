/*
 * Describes the RemoveMatchingPeer mutation, whose answer is a nullable Boolean.
 * serializeVariables writes the three variables itself, and RemoveMatchingPeerResponseAdapter
 * reads the answer into RemoveMatchingPeerData. rootField builds on MutationSchema.type with the
 * selections of app.query.RemoveMatchingPeerMutation.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.RemoveMatchingPeerResponseAdapter
import app.schema.MutationSchema
import app.schema.PeerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Takes a peer off the user's preferred or blocked list (`app.cancel.ApolloPeerRepository.removeMatchingPeer`), for
 * an operation the peer took part in; its answer is read by `RemoveMatchingPeerResponseAdapter`.
 */
data class RemoveMatchingPeerMutation(
    val id: String,
    val operationId: String,
    val blockedStatus: PeerType,
) : Mutation<RemoveMatchingPeerMutation.RemoveMatchingPeerData> {
    data class RemoveMatchingPeerData(val removeMatchingPeer: Boolean?) : Mutation.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Property names differ from variable names here: id goes out as peerId and blockedStatus
        // as type, to match $peerId and $type in the document.
        writer.name("peerId")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("operationId")
        StringAdapter.toJson(writer, customScalarAdapters, operationId)
        writer.name("type")
        // The enum is written as its rawValue string through StringAdapter, which is how the
        // Matching__PeerTypes value reaches the server.
        StringAdapter.toJson(writer, customScalarAdapters, blockedStatus.rawValue)
    }

    override fun adapter(): Adapter<RemoveMatchingPeerData> = RemoveMatchingPeerResponseAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationSchema.type).selections(app.query.RemoveMatchingPeerMutation.__root).build()

    companion object {
        const val OPERATION_ID: String = "a7406618ed3ac4cd52de9f774952e76427835ca6cad133301eb6bb445936f146"
        const val OPERATION_NAME: String = "RemoveMatchingPeer"
        // $operationId is nullable in the document, yet this class always writes a non-null string
        // for it, since operationId is a non-null String.
        val OPERATION_DOCUMENT: String
            get() = "mutation RemoveMatchingPeer(\$peerId: UUID!, \$operationId: UUID, \$type: Matching__PeerTypes!) { removeMatchingPeer(peerId: \$peerId, operationId: \$operationId, type: \$type) }"
    }
}

/*
 * Asks the server for the matching status of one peer by peerId. Apollo writes the single variable
 * through PeerIdInputAdapter and parses the reply with MatchingPeerStatusAdapter into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MatchingPeerStatusAdapter
import app.graphql.adapter3.PeerIdInputAdapter
import app.query.MatchingPeerStatusQuery
import app.schema.PeerType
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PeerStatusQuery(
  val peerId: String
) : Query<PeerStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This adapter has to read the lone matchingPeerStatus field exactly as the document selects it.
   */
  override fun adapter(): Adapter<Data> = MatchingPeerStatusAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes peerId as $peerId. The document types it UUID!, but the Kotlin side is a plain
    // String, and this class does nothing to check its format.
    PeerIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(
      MatchingPeerStatusQuery.__root).build()

  /**
   * The document gives matchingPeerStatus no sub-selection, so in GraphQL it must be a leaf scalar
   * or enum. Here it maps to the nullable PeerType.
   */
  data class Data(
    val matchingPeerStatus: PeerType?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "cfaa9421ece3e47b77a55c60b981deff4136491331c1e19270dddcd4e4ea0376"

    const val OPERATION_NAME: String = "PeerStatus"

    val OPERATION_DOCUMENT: String
      get() = "query PeerStatus(\$peerId: UUID!) { matchingPeerStatus(peerId: \$peerId) }"
  }
}

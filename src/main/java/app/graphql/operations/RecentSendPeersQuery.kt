/*
 * Describes the RecentSendPeers query. PaginationInputAdapter3 writes the pagination variable from
 * the instance, RecentSendPeersAdapter reads the page into Data, and rootField takes its
 * selections from app.query.RecentSendPeersQuery.__root. The page numbers and the total come back
 * beside the list of peers.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.PaginationInputAdapter3
import app.graphql.adapter3.RecentSendPeersAdapter
import app.schema.PagingInput
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * One page of the peers the user sent money to most recently (the selections of `app.query.RecentSendPeersQuery`),
 * read by `RecentSendPeersAdapter`, `PagedResponseAdapter2` and `PeerAdapter`; the page is sent when given.
 */
data class RecentSendPeersQuery(
    val pagination: Optional<PagingInput?> = Optional.Absent,
) : Query<RecentSendPeersQuery.Data> {
    /**
     * recentSendPeers is nullable in the model, while inside a page the list itself is non-null
     * and only its entries may be null.
     */
    data class Data(val recentSendPeers: PagedResponse?) : Query.Data

    data class PagedResponse(
        val data: List<Peer?>,
        val firstPage: Int,
        val lastPage: Int,
        val perPage: Int,
        val currentPage: Int,
        val total: Int,
    )

    /**
     * peerAvatar, idMethod, isPeerVerified and createdAt are non-null, while peerName, peerEmail
     * and peerUsername may each be null.
     */
    data class Peer(
        val peerId: String,
        val peerName: String?,
        val peerEmail: String?,
        val peerUsername: String?,
        val peerAvatar: String,
        val idMethod: String,
        val isPeerVerified: Boolean,
        val createdAt: Date,
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PaginationInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RecentSendPeersAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(app.query.RecentSendPeersQuery.__root).build()

    companion object {
        const val OPERATION_ID: String = "49af7d509007fd0e6bcdcabe70b524fecc653c14cce2aa9d93b534cecdae6011"
        const val OPERATION_NAME: String = "RecentSendPeers"
        // The root field is spelled RecentSendPeers with a capital R, and that is also the key the
        // reply carries. $pagination is nullable, so the query stays valid with pagination left
        // Absent.
        val OPERATION_DOCUMENT: String
            get() = "query RecentSendPeers(\$pagination: PaginationInput) { RecentSendPeers(pagination: \$pagination) { data { peerId peerName peerEmail peerUsername peerAvatar idMethod isPeerVerified createdAt } firstPage lastPage perPage currentPage total } }"
    }
}

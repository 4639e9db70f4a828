/*
 * Handles the paged list of recent send peers: a list of peer objects parsed by PeerAdapter plus
 * five integer paging fields. All six keys are required; fromJson gathers them in whatever order
 * the server sends and checks them only afterwards, and toJson writes them in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.RecentSendPeersQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

public object PagedResponseAdapter2 : Adapter<RecentSendPeersQuery.PagedResponse> {
  public val RESPONSE_NAMES: List<String> =
      listOf("data", "firstPage", "lastPage", "perPage", "currentPage", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSendPeersQuery.PagedResponse {
    var data: List<RecentSendPeersQuery.Peer?>? = null
    var firstPage: Int? = null
    var lastPage: Int? = null
    var perPage: Int? = null
    var currentPage: Int? = null
    var total: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list itself must be present but each element may be null, so data [peer, null]
        // decodes to a two-item list whose second entry is null.
        0 -> data = Adapters.list(Adapters.nullable(Adapters.obj(PeerAdapter))).fromJson(reader, customScalarAdapters)
        1 -> firstPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> perPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> currentPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> total = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its key was missing or null; for example, a page
    // that omits total fails here even though every other field was read.
    return RecentSendPeersQuery.PagedResponse(
      data = data!!,
      firstPage = firstPage!!,
      lastPage = lastPage!!,
      perPage = perPage!!,
      currentPage = currentPage!!,
      total = total!!
    )
  }

  /**
   * Only bare keys and values are emitted, because opening and closing the surrounding object is
   * left to the caller, just as fromJson reads from inside an already opened object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentSendPeersQuery.PagedResponse) {
    writer.name("data")
    Adapters.list(Adapters.nullable(Adapters.obj(PeerAdapter))).toJson(writer, customScalarAdapters, value.data)
    writer.name("firstPage")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.firstPage)
    writer.name("lastPage")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.lastPage)
    writer.name("perPage")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
    writer.name("currentPage")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("total")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}

/*
 * Reads and writes the root Data of RecentSendPeersQuery, a single nullable paged response that
 * PagedResponseAdapter2 parses through the nullable and obj wrappers. Reading and writing use the
 * same wrapper nesting.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.RecentSendPeersQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

object RecentSendPeersAdapter : Adapter<RecentSendPeersQuery.Data> {
  /**
   * The JSON key is capitalised while the Kotlin property is recentSendPeers. selectName matches
   * the key exactly, so a response that uses the lowercase name leaves the property null.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "RecentSendPeers"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSendPeersQuery.Data {
    var recentSendPeers: RecentSendPeersQuery.PagedResponse? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recentSendPeers =
            Adapters.nullable(Adapters.obj(PagedResponseAdapter2, false))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RecentSendPeersQuery.Data(
      recentSendPeers = recentSendPeers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecentSendPeersQuery.Data
  ) {
    writer.name("RecentSendPeers")
    Adapters.nullable(Adapters.obj(PagedResponseAdapter2, false)).toJson(writer, customScalarAdapters,
        value.recentSendPeers)
  }
}

package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.RecentSendPeersQuery
import ei.f_2
import ei.g_2

/**
 * Root data for the recent-peers query; note the response key starts with a capital R.
 */
object RecentSendPeersAdapter : b_2<RecentSendPeersQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "RecentSendPeers"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: x_2): RecentSendPeersQuery.Data {
    var recentSendPeers: RecentSendPeersQuery.PagedResponse? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The paged response is nullable and stays null if the key is absent or null.
        0 -> recentSendPeers =
            ai.d_2.b(ai.d_2.c(PagedResponseAdapter2, false))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RecentSendPeersQuery.Data(
      recentSendPeers = recentSendPeers
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: x_2,
    `value`: RecentSendPeersQuery.Data
  ) {
    // The written key must match RESPONSE_NAMES exactly, including its capital letter, for a round
    // trip.
    writer.name("RecentSendPeers")
    ai.d_2.b(ai.d_2.c(PagedResponseAdapter2, false)).toJson(writer, customScalarAdapters,
        value.recentSendPeers)
  }
}

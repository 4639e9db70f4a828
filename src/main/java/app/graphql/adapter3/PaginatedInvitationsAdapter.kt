package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.InvitationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data holder for the invitations query.
 */
internal object PaginatedInvitationsAdapter : b_2<InvitationsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("paginatedInvitations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      InvitationsQuery.Data {
    var paginatedInvitations: InvitationsQuery.PaginatedInvitations? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The page object may be null; the nullable wrapper returns null without entering
        // EdgesPageAdapter.
        0 -> paginatedInvitations = d_2.b(d_2.c(EdgesPageAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InvitationsQuery.Data(
      paginatedInvitations = paginatedInvitations,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: InvitationsQuery.Data) {
    writer.name("paginatedInvitations")
    // A null page is written as JSON null under the same key.
    d_2.b(d_2.c(EdgesPageAdapter, false)).toJson(writer, customScalarAdapters, value.paginatedInvitations)
  }
}

/*
 * Reads and writes the invitations query data, whose only field is a nullable paginated object
 * parsed and written by EdgesPageAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.InvitationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PaginatedInvitationsAdapter : Adapter<InvitationsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("paginatedInvitations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvitationsQuery.Data {
    var paginatedInvitations: InvitationsQuery.PaginatedInvitations? = null

    // The loop continues while selectName returns 0. Without a "paginatedInvitations" key, the
    // result stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> paginatedInvitations = Adapters.nullable(Adapters.obj(EdgesPageAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InvitationsQuery.Data(
      paginatedInvitations = paginatedInvitations,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationsQuery.Data) {
    // The key is written even when the value is null.
    writer.name("paginatedInvitations")
    Adapters.nullable(Adapters.obj(EdgesPageAdapter, false)).toJson(writer, customScalarAdapters, value.paginatedInvitations)
  }
}

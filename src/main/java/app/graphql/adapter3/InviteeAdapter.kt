/*
 * Converts one invitation node of the invitations query: a required id read as the UUID scalar, an
 * optional status enum and an optional invitee object delegated to UserAdapter3. The id goes
 * through the custom scalar adapter registered for the UUID type and stays a String. toJson writes
 * id, status and invitee in that order, with null for a missing status or invitee.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.ReferralsInvitationStatusAdapter
import app.graphql.operations.InvitationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.ReferralsInvitationStatus
import app.schema.UuidType

public object InviteeAdapter : Adapter<InvitationsQuery.Node> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "status", "invitee")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationsQuery.Node {
    var id: String? = null
    var status: ReferralsInvitationStatus? = null
    var invitee: InvitationsQuery.Invitee? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // status and invitee accept JSON null, and the casts restore the declared types from the
        // results of the wrapped adapters.
        1 -> status = Adapters.nullable(ReferralsInvitationStatusAdapter).fromJson(reader, customScalarAdapters) as ReferralsInvitationStatus?
        2 -> invitee = Adapters.nullable(Adapters.obj(UserAdapter3)).fromJson(reader, customScalarAdapters) as InvitationsQuery.Invitee?
        else -> break
      }
    }
    // Only id is checked here: a response without it fails with NullPointerException from id!!,
    // while status and invitee default to null.
    return InvitationsQuery.Node(
      id = id!!,
      status = status,
      invitee = invitee
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InvitationsQuery.Node) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    Adapters.nullable(ReferralsInvitationStatusAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.name("invitee")
    Adapters.nullable(Adapters.obj(UserAdapter3)).toJson(writer, customScalarAdapters, value.invitee)
  }
}

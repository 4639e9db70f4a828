/*
 * Converts the inviteUser result of the invite mutation between JSON and
 * InviteUserMutation.InviteUser. fromJson accepts fields in any order the reader yields them and
 * matches each by its index in RESPONSE_NAMES. It builds the object when the reader stops matching
 * names. toJson writes all six fields in a fixed order. Scalars go through adapters looked up in
 * CustomScalarAdapters by schema type, status goes through ReferralsInvitationStatusAdapter, and
 * the nested invitee goes through InviteeAdapter. InviteUserMutationDataAdapter calls this adapter
 * for its inviteUser field.
 */
package graphql.invitation

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.invites.SendInvitesMutation as InviteUserMutation
import app.schema.ReferralsInvitationStatus
import app.schema.StringType
import app.schema.UuidType
import app.graphql.adapter4.ReferralsInvitationStatusAdapter

object InvitationAdapter : Adapter<InviteUserMutation.InviteUser> {
    /**
     * selectName returns a position in this list and the when branches below are keyed by that
     * position, so reordering or inserting names means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("__typename", "id", "inviteeId", "referrerId", "status", "invitee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteUserMutation.InviteUser {
        var __typename: String? = null
        var id: String? = null
        var inviteeId: String? = null
        var referrerId: String? = null
        var status: ReferralsInvitationStatus? = null
        var invitee: InviteUserMutation.Invitee? = null
        // Each pass reads one field. Any selectName result outside 0..5 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

                // The id, inviteeId and referrerId fields are held as String but are parsed by
                // whatever adapter is registered for UuidType.
                1 -> id =
                    customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)

                2 -> inviteeId =
                    customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)

                3 -> referrerId =
                    customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)

                // The nullable wrapper lets a JSON null or a missing status leave the value null.
                4 -> status = ReferralsInvitationStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() makes InviteeAdapter read a nested JSON object, and nullable() accepts
                // null in its place.
                5 -> invitee =
                    InviteeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The non-null assertions throw if a required field never arrived. For example, a payload
        // with only id and status fails on __typename, while status and invitee may stay null.
        return InviteUserMutation.InviteUser(
            __typename = __typename!!,
            id = id!!,
            inviteeId = inviteeId!!,
            referrerId = referrerId!!,
            status = status,
            invitee = invitee
        )
    }

    /**
     * Only name/value pairs are written here, so the enclosing object comes from the caller;
     * InviteUserMutationDataAdapter supplies it by wrapping this adapter in obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InviteUserMutation.InviteUser) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("inviteeId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.inviteeId)
        writer.name("referrerId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.referrerId)
        writer.name("status")
        ReferralsInvitationStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("invitee")
        InviteeAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.invitee
        )
    }
}

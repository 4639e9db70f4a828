/*
 * Writes the reminder mutation's variables as one "inviteeId" field, formatted by the adapter
 * registered for UuidType. Reading is unsupported, and fromJson always throws.
 */
package graphql.invitation

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.invites.RemindInviteeMutation as SendInvitationReminderMutation
import app.schema.UuidType

object SendInvitationReminderInputAdapter : Adapter<SendInvitationReminderMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationReminderMutation {
        // error() throws IllegalStateException, because variables are only serialized.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendInvitationReminderMutation
    ) {
        writer.name("inviteeId")
        // inviteeId is a String handed to the UuidType adapter, which controls its JSON form.
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.inviteeId)
    }
}

/*
 * Writes the invite mutation's variables as one "invitee" field, using the adapter registered for
 * EmailType. Reading is unsupported, and fromJson always throws.
 */
package graphql.invitation

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.invites.SendInvitesMutation as InviteUserMutation
import app.schema.EmailType

public object InviteUserInputAdapter : Adapter<InviteUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteUserMutation {
    // error() throws IllegalStateException, because this adapter only serializes variables going
    // out.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteUserMutation,
  ) {
    writer.name("invitee")
    // value.invitee is passed straight to the EmailType adapter, which decides how it appears in
    // JSON.
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.invitee)
  }
}

/*
 * Reads and writes the top-level data of the invite mutation. Its single field, inviteUser, is
 * delegated to InvitationAdapter, which is wrapped with obj() to handle the nested JSON object and
 * with nullable() to allow null.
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

public object InviteUserMutationDataAdapter : Adapter<InviteUserMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("inviteUser")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): InviteUserMutation.Data {
    // This stays null if the field is absent or JSON null. Data accepts null here, unlike the
    // required fields inside InvitationAdapter.
    var _inviteUser: InviteUserMutation.InviteUser? = null
    while(true) {
      // Index 0 is the only match, so any other field ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _inviteUser = InvitationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InviteUserMutation.Data(
      inviteUser = _inviteUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteUserMutation.Data,
  ) {
    writer.name("inviteUser")
    // nullable() writes a JSON null when inviteUser is null, rather than calling
    // InvitationAdapter.
    InvitationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inviteUser)
  }
}

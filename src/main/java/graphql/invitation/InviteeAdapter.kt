/*
 * Converts the invitee object nested in the invite result between JSON and
 * InviteUserMutation.Invitee. fromJson matches each field by its index in RESPONSE_NAMES and stops
 * when the reader no longer matches. It then asserts that __typename, id and status are present,
 * while email and firstName may be null. toJson writes the same five fields in list order. Scalar
 * values go through adapters looked up by schema type in CustomScalarAdapters.
 */
package graphql.invitation

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.invites.SendInvitesMutation as InviteUserMutation
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType

public object InviteeAdapter : Adapter<InviteUserMutation.Invitee> {
  /**
   * The when branches are keyed by each name's position in this list, so the two must change
   * together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "email", "firstName",
      "status")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): InviteUserMutation.Invitee {
    var __typename: String? = null
    var id: String? = null
    var email: String? = null
    var firstName: String? = null
    var status: String? = null
    // Each pass reads one field. A result outside 0..4 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // The EmailType adapter is wrapped in nullable(), so a JSON null email becomes null
        // instead of reaching that adapter.
        2 -> email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> firstName = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        // Unlike the status in InvitationAdapter, this status is a plain string read through the
        // StringType adapter, with no enum conversion.
        4 -> status = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The non-null assertions throw when a required field is missing. For example, a payload with
    // id, email and status but no __typename fails on the first assertion.
    return InviteUserMutation.Invitee(
      __typename = __typename!!,
      id = id!!,
      email = email,
      firstName = firstName,
      status = status!!
    )
  }

  /**
   * No begin or end object is written here; InvitationAdapter supplies the enclosing object
   * through obj().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteUserMutation.Invitee,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).nullable().toJson(writer, customScalarAdapters,
        value.email)
    writer.name("firstName")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.firstName)
    writer.name("status")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.status)
  }
}

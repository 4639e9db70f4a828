/*
 * Converts the user returned by the userByInvitationCode field of AcceptInvitationFromUserQuery to
 * and from JSON. id is a Uuid scalar and email an Email scalar; both are carried as String and
 * both are required, while username is an optional String. fromJson gathers keys as selectName
 * reports them and checks the required ones at construction, and toJson writes all three back in
 * list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AcceptInvitationFromUserQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter2 : Adapter<AcceptInvitationFromUserQuery.UserByInvitationCode> {
  val RESPONSE_NAMES = listOf(
      "id", 
      "email", 
      "username"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptInvitationFromUserQuery.UserByInvitationCode {
    var _id: String? = null
    var _email: String? = null
    var _username: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and email look up adapters by their own scalar types, so how each becomes a String
        // depends on what customScalarAdapters registers for UuidType.type and EmailType.type.
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> _email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).fromJson(reader, customScalarAdapters)
        2 -> _username = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without id or email throws NullPointerException here, while a missing username
    // just stays null.
    return AcceptInvitationFromUserQuery.UserByInvitationCode(
      id = _id!!,
      email = _email!!,
      username = _username
    )
  }

  /**
   * Writes all three keys, username included even when null, using the same scalar adapters that
   * fromJson reads with.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptInvitationFromUserQuery.UserByInvitationCode
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters,
        value.email)
    writer.name("username")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.username)
  }
}

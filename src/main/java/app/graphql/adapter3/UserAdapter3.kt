/*
 * Converts InvitationsQuery.Invitee between JSON and Kotlin: a required id, a nullable email,
 * nullable first and last names, and a nullable preferences object parsed by ProfileAdapter3 under
 * the alias InviteePreferencesAdapter. Scalars are looked up in customScalarAdapters by schema
 * type, so id uses the UuidType adapter, email the EmailType adapter and the names the StringType
 * adapter. fromJson collects fields in any order until selectName yields an index outside 0..4.
 * toJson writes all five keys in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.ProfileAdapter3 as InviteePreferencesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.InvitationsQuery
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

object UserAdapter3 : Adapter<InvitationsQuery.Invitee> {
  /**
   * Each name's position is the index matched in fromJson's when branches; for example,
   * "preferences" at index 4 sets preferences.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "email",
    "firstName",
    "lastName",
    "preferences"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationsQuery.Invitee {
    var id: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var preferences: InvitationsQuery.Preferences? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> email = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type))
            .fromJson(reader, customScalarAdapters)
        2 -> firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        3 -> lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        4 -> preferences =
            Adapters.nullable(Adapters.obj(InviteePreferencesAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required: a response without it makes id!! throw NullPointerException, while
    // absent optional fields stay null.
    return InvitationsQuery.Invitee(
      id = id!!,
      email = email,
      firstName = firstName,
      lastName = lastName,
      preferences = preferences
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvitationsQuery.Invitee
  ) {
    writer.name("id")
    // id goes through the UuidType adapter without a nullable wrapper, because the model never
    // holds it as null.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type))
        .toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
        .toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
        .toJson(writer, customScalarAdapters, value.lastName)
    writer.name("preferences")
    Adapters.nullable(Adapters.obj(InviteePreferencesAdapter, false))
        .toJson(writer, customScalarAdapters, value.preferences)
  }
}

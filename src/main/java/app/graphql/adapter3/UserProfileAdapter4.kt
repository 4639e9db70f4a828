package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.ChatNotificationsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every field is optional, so an empty object gives a user whose values are all null.
 */
public object UserProfileAdapter4 : b_2<ChatNotificationsQuery.User> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "preferences",
  )

  /**
   * The names are nullable, so missing names are kept as null and no default is filled in.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      ChatNotificationsQuery.User {
    var _firstName: String? = null
    var _lastName: String? = null
    var _preferences: ChatNotificationsQuery.Preferences? = null
    while (true) {
      // Indices 0..2 follow the order of RESPONSE_NAMES. Anything else ends the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _firstName = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        1 -> _lastName = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> _preferences = d_2.b(d_2.d(ProfileResponseAdapter2, false, 1, null))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChatNotificationsQuery.User(
      _firstName,
      _lastName,
      _preferences,
    )
  }

  /**
   * Writes all three keys in list order, with null values written out.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: ChatNotificationsQuery.User,
  ) {
    writer.name("firstName")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.firstName)

    writer.name("lastName")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.lastName)

    writer.name("preferences")
    d_2.b(d_2.d(ProfileResponseAdapter2, false, 1, null)).toJson(writer,
        customScalarAdapters, value.preferences)
  }
}

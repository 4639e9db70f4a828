/*
 * Converts the User object of ChatNotificationsQuery between JSON and Kotlin: an optional first
 * name, an optional last name and an optional preferences object parsed by
 * ProfileResponseAdapter2. All three fields are nullable, so fromJson never asserts and still
 * returns a User when none of the keys are present. The loop accepts the keys in any order, and
 * toJson writes them back in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.ChatNotificationsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserProfileAdapter4 : Adapter<ChatNotificationsQuery.User> {
  /**
   * Indices 0, 1 and 2 select firstName, lastName and preferences in the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "preferences",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatNotificationsQuery.User {
    var _firstName: String? = null
    var _lastName: String? = null
    var _preferences: ChatNotificationsQuery.Preferences? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // firstName and lastName use the same chain: the adapter registered for the String scalar,
        // wrapped so that a JSON null is allowed.
        0 -> _firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        1 -> _lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // A JSON null for preferences is kept as null; a non-null value is read as a nested object
        // by ProfileResponseAdapter2.
        2 -> _preferences = Adapters.nullable(Adapters.obj(ProfileResponseAdapter2))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If a key never appeared, its local is still null and passes straight into User without
    // error.
    return ChatNotificationsQuery.User(
      _firstName,
      _lastName,
      _preferences,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatNotificationsQuery.User,
  ) {
    writer.name("firstName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.firstName)

    writer.name("lastName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.lastName)

    // All three keys are written on every call, even when a value is null, so the output always
    // carries the same key set.
    writer.name("preferences")
    Adapters.nullable(Adapters.obj(ProfileResponseAdapter2)).toJson(writer,
        customScalarAdapters, value.preferences)
  }
}

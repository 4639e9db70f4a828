/*
 * Converts the OnAuth__User user object between JSON and UserData.OnAuth__User. It carries the
 * same keys as UserAdapter_OnAuthOperationUser except status. Its three nested objects use
 * different types and adapters: ProfileStatsAdapter for numbers, ProfileWrapperAdapter for
 * preferences and TierLevelAdapter for securityHub. fromJson collects values per key into locals
 * and builds the result after the loop. toJson writes all ten names in list order, whether or not
 * their values are null.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.DateTimeScalar
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object UserSummaryAdapter : Adapter<UserData.OnAuth__User> {
  /**
   * The indices here drive the when in fromJson: 7 is numbers, 8 is preferences and 9 is
   * securityHub. Copying a branch from UserAdapter_OnAuthOperationUser without renumbering would
   * misroute every key after country, because that adapter has status at 7.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email", "createdAt",
      "username", "country", "numbers", "preferences", "securityHub")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserData.OnAuth__User {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var createdAt: Date? = null
    var username: String? = null
    var country: String? = null
    // These nested locals use the Numbers1, Preferences1 and SecurityHub1 types rather than the
    // ones in UserAdapter_OnAuthOperationUser, so each must be filled by the adapter for that
    // type.
    var numbers: UserData.Numbers1? = null
    var preferences: UserData.Preferences1? = null
    var securityHub: UserData.SecurityHub1? = null
    // The loop ends at the first selectName result outside 0..9, and if a key appears twice, the
    // later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast to a non-null String means a null from the scalar adapter for id fails here,
        // and the same holds for createdAt at index 4.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters) as String

        1 -> firstName =
            nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters) as String?

        2 -> lastName =
            nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters) as String?

        3 -> email = nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type)).fromJson(reader,
            customScalarAdapters) as String?

        4 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader,
            customScalarAdapters) as Date

        5 -> username = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters) as String?

        6 -> country = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters) as String?

        7 -> numbers = nullable(obj(ProfileStatsAdapter)).fromJson(reader,
            customScalarAdapters) as UserData.Numbers1?

        8 -> preferences = nullable(obj(ProfileWrapperAdapter)).fromJson(reader,
            customScalarAdapters) as UserData.Preferences1?

        9 -> securityHub = nullable(obj(TierLevelAdapter)).fromJson(reader,
            customScalarAdapters) as UserData.SecurityHub1?

        else -> break
      }
    }
    // Only id and createdAt are forced with !!, so {"id":…,"createdAt":…} alone builds a user with
    // every other field null. Without either of those keys, the !! throws NullPointerException.
    return UserData.OnAuth__User(
      id = id!!,
      firstName = firstName,
      lastName = lastName,
      email = email,
      createdAt = createdAt!!,
      username = username,
      country = country,
      numbers = numbers,
      preferences = preferences,
      securityHub = securityHub,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserData.OnAuth__User,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("firstName")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.firstName)
    writer.name("lastName")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.lastName)
    writer.name("email")
    nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type)).toJson(writer, customScalarAdapters,
        value.email)
    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters,
        value.createdAt)
    writer.name("username")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.username)
    writer.name("country")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.country)
    // Each nested value is written by the same adapter that reads it, so the key order inside
    // numbers, preferences and securityHub is set by that adapter, not here.
    writer.name("numbers")
    nullable(obj(ProfileStatsAdapter)).toJson(writer, customScalarAdapters,
        value.numbers)
    writer.name("preferences")
    nullable(obj(ProfileWrapperAdapter)).toJson(writer, customScalarAdapters,
        value.preferences)
    writer.name("securityHub")
    nullable(obj(TierLevelAdapter)).toJson(writer, customScalarAdapters,
        value.securityHub)
  }
}

/*
 * Converts the OnAuth__OperationUser user object between JSON and UserData.OnAuth__OperationUser.
 * fromJson fills one local per key as selectName reports it and builds the result once the loop
 * ends, while toJson writes the same eleven keys in list order. Scalars are resolved through
 * customScalarAdapters by schema type on every call. The nested numbers, preferences and
 * securityHub objects are handed to NumbersAdapter_Numbers2, ProfileResponseAdapter and
 * VerificationStatusAdapter. Only id, createdAt and status are required, and the rest may be null
 * or absent.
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

object UserAdapter_OnAuthOperationUser : Adapter<UserData.OnAuth__OperationUser> {
  /**
   * The when below matches on positions in this list, so index 7 is status and index 8 is numbers.
   * That is one position later than in UserSummaryAdapter, which has no status key. Adding or
   * moving a name means renumbering the branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email", "createdAt",
      "username", "country", "status", "numbers", "preferences", "securityHub")

  /**
   * fromJson opens no object itself, so the caller must already have entered the user object
   * before calling it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserData.OnAuth__OperationUser {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var createdAt: Date? = null
    var username: String? = null
    var country: String? = null
    var status: String? = null
    var numbers: UserData.Numbers? = null
    var preferences: UserData.Preferences? = null
    var securityHub: UserData.SecurityHub? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Required keys are cast to non-null types as they are read. A null from the scalar
        // adapter for id, createdAt or status therefore fails at the cast, while an absent key
        // fails only at the !! when the result is built.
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

        7 -> status = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters) as String

        // Each nested object is read by its own adapter wrapped in obj, and the nullable wrapper
        // allows the field to be null.
        8 -> numbers = nullable(obj(NumbersAdapter_Numbers2)).fromJson(reader,
            customScalarAdapters) as UserData.Numbers?

        9 -> preferences =
            nullable(obj(ProfileResponseAdapter)).fromJson(reader, customScalarAdapters) as
            UserData.Preferences?

        10 -> securityHub =
            nullable(obj(VerificationStatusAdapter)).fromJson(reader, customScalarAdapters) as
            UserData.SecurityHub?

        else -> break
      }
    }
    // For input such as {"id":…,"createdAt":…} with no status, status stays null and status!!
    // throws. A response lacking any of the three required keys therefore never produces a partial
    // user.
    return UserData.OnAuth__OperationUser(
      id = id!!,
      firstName = firstName,
      lastName = lastName,
      email = email,
      createdAt = createdAt!!,
      username = username,
      country = country,
      status = status!!,
      numbers = numbers,
      preferences = preferences,
      securityHub = securityHub,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserData.OnAuth__OperationUser,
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
    writer.name("status")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.status)
    writer.name("numbers")
    nullable(obj(NumbersAdapter_Numbers2)).toJson(writer, customScalarAdapters, value.numbers)
    writer.name("preferences")
    nullable(obj(ProfileResponseAdapter)).toJson(writer, customScalarAdapters,
        value.preferences)
    writer.name("securityHub")
    nullable(obj(VerificationStatusAdapter)).toJson(writer, customScalarAdapters,
        value.securityHub)
  }
}

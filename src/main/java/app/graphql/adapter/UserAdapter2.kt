/*
 * Converts the OnAuth__User fragment between JSON and its Kotlin type; it is one of the two shapes
 * AuthUserResponseAdapter can read from a rewound user object. fromJson reads nine keys: scalar
 * fields through the custom scalar registry, and three nested objects through SecurityHubAdapter,
 * ScoreAdapter and UserProfileAdapter, each wrapped in obj().nullable(). Neither method opens or
 * closes braces, because the caller already has the object open. toJson emits bare name/value
 * pairs in RESPONSE_NAMES order, which AuthUserResponseAdapter places after its own __typename.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.Numbers1 as Numbers
import app.graphql.adapter.OperationsPaginatedUserFragment.SecurityHub1 as SecurityHub
import app.graphql.adapter.OperationsPaginatedUserFragment.OnAuth__User as User2
import app.graphql.adapter.OperationsPaginatedUserFragment.Preferences1 as UserProfile
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object UserAdapter2: Adapter<User2> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var createdAt: Date? = null
    var country: String? = null
    var securityHub: SecurityHub? = null
    var numbers: Numbers? = null
    var preferences: UserProfile? = null
    var __typename: String? = null

    // The caller rewound the reader, so this loop sees the object's keys from the start, including
    // the __typename the caller already read.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 ->
            firstName = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        2 ->
            lastName = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // createdAt is decoded without nullable(), so a JSON null is passed to the date adapter
        // itself. An absent key leaves the value null, and it then fails at createdAt!! below.
        3 ->
            createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        4 ->
            country = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // obj() makes the nested adapter consume a whole braced object, and nullable() turns a
        // JSON null into a null hub without calling SecurityHubAdapter.
        5 ->
            securityHub = SecurityHubAdapter.obj()
                .nullable()
                .fromJson(reader, customScalarAdapters)
        // Same pattern as securityHub: a JSON null gives numbers = null, and anything else is read
        // as a full nested object by ScoreAdapter.
        6 ->
            numbers = ScoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 ->
            preferences = UserProfileAdapter.obj()
                .nullable()
                .fromJson(reader, customScalarAdapters)
        8 ->
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // id, createdAt and __typename are required, and each throws a NullPointerException through !!
    // when absent. The other six fields default to null; for example, a user with no "preferences"
    // key gets preferences = null.
    return User2(
      id = id!!,
      firstName = firstName,
      lastName = lastName,
      createdAt = createdAt!!,
      country = country,
      securityHub = securityHub,
      numbers = numbers,
      preferences = preferences,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User2
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("firstName")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.lastName)

    writer.name("createdAt")
    // This uses the same DateTimeScalar registration as fromJson, so a round trip keeps whatever
    // format that adapter defines.
    customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)

    writer.name("country")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.country)

    // Nested values are written through obj(), which opens and closes their braces; a null value
    // becomes JSON null and the key is still written.
    writer.name("securityHub")
    SecurityHubAdapter.obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.securityHub)

    writer.name("numbers")
    ScoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.numbers)

    writer.name("preferences")
    UserProfileAdapter.obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.preferences)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

  }

  /**
   * This order fixes both the selectName indices 0 to 8 and the order of keys in the output.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "createdAt",
      "country",
      "securityHub",
      "numbers",
      "preferences",
      "__typename",
  )

}

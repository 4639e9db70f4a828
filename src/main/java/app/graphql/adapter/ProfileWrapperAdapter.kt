/*
 * Reads and writes UserData.Preferences1, the type UserSummaryAdapter uses for its preferences
 * key, pairing a nullable id with a nullable profile object. The profile is delegated to
 * UserAvatarAdapter wrapped in obj and nullable, so that adapter handles the nested object's keys,
 * while the id uses the UuidType adapter from customScalarAdapters.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.UuidType

object ProfileWrapperAdapter : Adapter<UserData.Preferences1> {
  val RESPONSE_NAMES: List<String> = listOf("id", "profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserData.Preferences1 {
    var id: String? = null
    var profile: UserData.Profile1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader,
            customScalarAdapters) as String?

        1 -> profile = nullable(obj(UserAvatarAdapter)).fromJson(reader,
            customScalarAdapters) as UserData.Profile1?

        else -> break
      }
    }
    // Neither field is forced, so an empty object {} yields Preferences1(id = null, profile =
    // null) without an exception.
    return UserData.Preferences1(
      id = id,
      profile = profile,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserData.Preferences1,
  ) {
    writer.name("id")
    nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("profile")
    nullable(obj(UserAvatarAdapter)).toJson(writer, customScalarAdapters, value.profile)
  }
}

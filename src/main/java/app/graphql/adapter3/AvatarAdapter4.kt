/*
 * Converts the Profile of InvitationsQuery between JSON and its Kotlin class, which holds one
 * nullable avatar string. fromJson walks the object's field names and keeps the avatar value.
 * toJson writes that same single field back through the same String scalar adapter, so both
 * directions use one encoding.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.InvitationsQuery.Profile
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AvatarAdapter4 : Adapter<Profile> {
  val RESPONSE_NAMES: List<String> = listOf("avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
    var avatar: String? = null
    while (true) {
      // A response without the avatar key never hits branch 0, so avatar stays null and Profile is
      // still built. Nothing here requires the key.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Profile(
      avatar = avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Profile,
  ) {
    writer.name("avatar")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.avatar)
  }
}

/*
 * Reads and writes the nullable "profile" field of Preferences, delegating the contents of the
 * nested object to AvatarDataAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetEnterprisePayinQuery.Preferences
import app.graphql.operations.GetEnterprisePayinQuery.Profile
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileDataAdapter : Adapter<Preferences> {
  val RESPONSE_NAMES = listOf("profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
    var __profile: Profile? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AvatarDataAdapter handles only the fields inside an object, so it is reached through
        // Adapters.obj for this nested value. Adapters.nullable turns "profile": null into a null
        // profile, and a missing key also leaves __profile null.
        0 -> __profile = Adapters.nullable(Adapters.obj(AvatarDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Preferences(
      profile = __profile
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Preferences,
  ) {
    // The key is always written, with a JSON null when profile is null.
    writer.name("profile")
    Adapters.nullable(Adapters.obj(AvatarDataAdapter)).toJson(writer, customScalarAdapters, value.profile)
  }
}

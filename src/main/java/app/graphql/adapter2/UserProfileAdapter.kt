package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.UpdatePreferencesMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps a user id and its nested profile; either may be absent, but a present profile must still
 * carry its own id.
 */
object UserProfileAdapter : b_2<UpdatePreferencesMutation.UpdateUserPreferences> {
  val RESPONSE_NAMES = listOf("id", "profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): UpdatePreferencesMutation.UpdateUserPreferences {
    var id: String? = null
    var profile: UpdatePreferencesMutation.Profile? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // A null profile is kept as null; a non-null one goes through the profile adapter and
          // its required-id check.
          profile = d_2.b(d_2.d(ProfileAdapter)).fromJson(reader, customScalarAdapters)
        }

        else -> {
          return UpdatePreferencesMutation.UpdateUserPreferences(
            id = id,
            profile = profile
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: UpdatePreferencesMutation.UpdateUserPreferences) {
    writer.name("id")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.id)
    writer.name("profile")
    d_2.b(d_2.d(ProfileAdapter)).toJson(writer, customScalarAdapters, value.profile)
  }
}

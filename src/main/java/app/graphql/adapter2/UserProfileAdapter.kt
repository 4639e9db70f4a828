/*
 * Converts the mutation's updateUserPreferences result, a nullable id plus a nullable profile
 * object passed to ProfileAdapter. Unlike ProfileAdapter, this adapter allows a missing id and
 * leaves it null. An outer object without id therefore still parses, while an inner profile
 * without id throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdatePreferencesMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileAdapter : Adapter<UpdatePreferencesMutation.UpdateUserPreferences> {
  val RESPONSE_NAMES = listOf("id", "profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferencesMutation.UpdateUserPreferences {
    var id: String? = null
    var profile: UpdatePreferencesMutation.Profile? = null
    // The object is built once selectName returns anything other than 0 or 1, and absent keys
    // leave their fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          profile = Adapters.nullable(Adapters.obj(ProfileAdapter)).fromJson(reader, customScalarAdapters)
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferencesMutation.UpdateUserPreferences) {
    // Both keys are written on every call, even when null.
    writer.name("id")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.id)
    writer.name("profile")
    Adapters.nullable(Adapters.obj(ProfileAdapter)).toJson(writer, customScalarAdapters, value.profile)
  }
}

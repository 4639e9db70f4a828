/*
 * Converts GetPurchaseQuery's Preferences, which hold a single optional profile, and delegates the
 * profile's contents to UserAvatarAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPurchaseQuery.Preferences
import app.graphql.operations.GetPurchaseQuery.Profile
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileDataAdapter2 : Adapter<Preferences> {
    val RESPONSE_NAMES = listOf(
        "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
        var profile: Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing or null "profile" gives Preferences(profile = null). Keys outside
                // RESPONSE_NAMES never reach this branch.
                0 -> profile = Adapters.nullable(Adapters.obj(UserAvatarAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Preferences(
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Preferences) {
        // The key is written even when profile is null; the nullable wrapper decides which value
        // follows it.
        writer.name("profile")
        Adapters.nullable(Adapters.obj(UserAvatarAdapter, false)).toJson(writer, customScalarAdapters, value.profile)
    }
}

/*
 * Converts a preferences object with one optional profile field, whose contents are read and
 * written by AvatarResponseAdapter through Adapters.obj.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.ChatNotificationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileResponseAdapter2 : Adapter<ChatNotificationsQuery.Preferences> {
    val RESPONSE_NAMES = listOf("profile")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatNotificationsQuery.Preferences {
        var profile: ChatNotificationsQuery.Profile? = null
        // Only index 0 is handled; any other selectName result ends the loop, and if profile
        // appears twice, the later value replaces the earlier one.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The outer Adapters.nullable lets the profile be null, so an absent or null profile gives a
                // null field rather than an error.
                0 -> profile = Adapters.nullable(Adapters.obj(AvatarResponseAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChatNotificationsQuery.Preferences(
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatNotificationsQuery.Preferences) {
        // The profile name is always written, even when value.profile is null, so the output keeps
        // the key in both cases.
        writer.name("profile")
        Adapters.nullable(Adapters.obj(AvatarResponseAdapter)).toJson(writer, customScalarAdapters, value.profile)
    }
}

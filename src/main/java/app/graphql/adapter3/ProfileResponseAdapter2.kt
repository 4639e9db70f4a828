package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.ChatNotificationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps one optional profile object. The profile's own fields are delegated to
 * AvatarResponseAdapter.
 */
object ProfileResponseAdapter2 : b_2<ChatNotificationsQuery.Preferences> {
    val RESPONSE_NAMES = listOf("profile")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ChatNotificationsQuery.Preferences {
        var profile: ChatNotificationsQuery.Profile? = null
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The outer d_2.b lets the profile be null, so an absent or null profile gives a
                // null field rather than an error.
                0 -> profile = d_2.b(d_2.d(AvatarResponseAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChatNotificationsQuery.Preferences(
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ChatNotificationsQuery.Preferences) {
        // The same wrapper chain is used for writing as for reading, so a round trip keeps the
        // null case.
        writer.name("profile")
        d_2.b(d_2.d(AvatarResponseAdapter)).toJson(writer, customScalarAdapters, value.profile)
    }
}

package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPaymentOperationDetailsQuery.Preferences
import app.graphql.operations.GetPaymentOperationDetailsQuery.User
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only the preferences field is handled. If it is absent or null, the User is built with
 * preferences set to null.
 */
object PreferencesWrapperAdapter : b_2<User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): User {
        var preferences: Preferences? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The ProfileQueryAdapter is wrapped twice: by d_2.d with false, and then by
                // d_2.b. The same wrapping is used on both read and write, so the two sides stay
                // symmetric.
                0 -> preferences = d_2.b(d_2.d(ProfileQueryAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return User(
            preferences = preferences
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: User) {
        writer.name("preferences")
        d_2.b(d_2.d(ProfileQueryAdapter, false)).toJson(writer, customScalarAdapters, value.preferences)
    }

    val RESPONSE_NAMES: List<String> = listOf("preferences")
}

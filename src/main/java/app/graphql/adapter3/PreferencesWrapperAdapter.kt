package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPaymentOperationDetailsQuery.Preferences
import app.graphql.operations.GetPaymentOperationDetailsQuery.User
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only the preferences field is handled. If it is absent or null, the User is built with
 * preferences set to null.
 */
object PreferencesWrapperAdapter : Adapter<User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var preferences: Preferences? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The ProfileQueryAdapter is wrapped twice: by Adapters.obj with false, and then by
                // Adapters.nullable. The same wrapping is used on both read and write, so the two sides stay
                // symmetric.
                0 -> preferences = Adapters.nullable(Adapters.obj(ProfileQueryAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return User(
            preferences = preferences
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("preferences")
        Adapters.nullable(Adapters.obj(ProfileQueryAdapter)).toJson(writer, customScalarAdapters, value.preferences)
    }

    val RESPONSE_NAMES: List<String> = listOf("preferences")
}

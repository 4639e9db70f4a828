/*
 * Reads and writes UserData.Preferences, made of an optional id and an optional nested profile.
 * fromJson stores each key by its index in RESPONSE_NAMES and builds the result once the lookup
 * returns anything other than 0 or 1. toJson writes both names in that same order.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.schema.UuidType
import app.graphql.runtime.Adapters

object ProfileResponseAdapter : com.apollographql.apollo3.api.Adapter<UserData.Preferences> {
    val RESPONSE_NAMES: List<String> =
        listOf<String>(
            "id", "profile",
        )

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): UserData.Preferences {
        var id: String? = null
        var profile: UserData.Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike in OperationResponseAdapter, id here is wrapped as nullable and never
                // forced, so a missing id gives null instead of an exception.
                0 -> id = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(
                    reader,
                    customScalarAdapters,
                )

                1 -> profile = Adapters.nullable(Adapters.obj(AccountAvatarAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> {
                    return UserData.Preferences(
                        id = id,
                        profile = profile,
                    )
                }
            }
        }
    }

    /**
     * Both names are written whatever their values, and the caller must open and close the
     * surrounding object, since this method does neither.
     */
    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: UserData.Preferences,
    ) {
        writer.name("id")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.id)
        writer.name("profile")
        Adapters.nullable(Adapters.obj(AccountAvatarAdapter, false)).toJson(writer, customScalarAdapters, value.profile)
    }
}

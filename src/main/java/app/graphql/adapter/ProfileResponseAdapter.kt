package app.graphql.adapter

import app.graphql.members.*
import app.schema.UuidType

/**
 * Adapter for UserData.Preferences; both fields are optional, so an empty object yields a
 * Preferences with id and profile null.
 */
object ProfileResponseAdapter : ai.b_2<UserData.Preferences> {
    val RESPONSE_NAMES: List<String> =
        listOf<String>(
            "id", "profile",
        )

    override fun fromJson(
        reader: ei.f_2,
        customScalarAdapters: ai.x_2
    ): UserData.Preferences {
        var id: String? = null
        var profile: UserData.Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the operation id, this id is wrapped as nullable and a missing value is
                // allowed.
                0 -> id = ai.d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(
                    reader,
                    customScalarAdapters,
                )

                1 -> profile = ai.d_2.b(ai.d_2.c(AccountAvatarAdapter, false)).fromJson(reader, customScalarAdapters)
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
     * Always writes both keys, emitting null where a field is absent, mirroring the nullable
     * reads.
     */
    override fun toJson(
        writer: ei.g_2,
        customScalarAdapters: ai.x_2,
        value: UserData.Preferences,
    ) {
        writer.name("id")
        ai.d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.id)
        writer.name("profile")
        ai.d_2.b(ai.d_2.c(AccountAvatarAdapter, false)).toJson(writer, customScalarAdapters, value.profile)
    }
}

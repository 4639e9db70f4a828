/*
 * Converts a JSON object's id and avatar to UserData.Profile1 and back, with the same structure as
 * the Profile adapter but producing the Profile1 type. Names may arrive in any order; output
 * always writes id then avatar, without opening or closing the object itself.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType

object UserAvatarAdapter : Adapter<UserData.Profile1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "avatar")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserData.Profile1 {
        var id: String? = null
        var avatar: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id goes through the UuidType scalar adapter but is stored as a String; avatar
                // uses the StringType one and may be null.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(`UuidType`.type).fromJson(reader, customScalarAdapters)
                1 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(`StringType`.type)).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // id!! fails with a NullPointerException when id never appeared; avatar needs no such
        // check.
        return UserData.Profile1(
            id = id!!,
            avatar = avatar,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserData.Profile1,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(`UuidType`.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(`StringType`.type)).toJson(writer, customScalarAdapters, value.avatar)
    }
}

/*
 * Converts the id and avatar fields of a JSON object to UserData.Profile and back, reading names
 * in any order and always writing id before avatar. Neither method opens or closes the object, so
 * the caller must already have the reader or writer positioned inside it.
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

object AccountAvatarAdapter : Adapter<UserData.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "avatar")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserData.Profile {
        var id: String? = null
        var avatar: String? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reordering that list changes
            // which branch reads which field; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(`UuidType`.type).fromJson(reader, customScalarAdapters)
                1 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(`StringType`.type)).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // id!! throws a NullPointerException when the JSON had no id, while a missing avatar just
        // stays null.
        return UserData.Profile(
            id = id!!,
            avatar = avatar,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserData.Profile,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(`UuidType`.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(`StringType`.type)).toJson(writer, customScalarAdapters, value.avatar)
    }
}

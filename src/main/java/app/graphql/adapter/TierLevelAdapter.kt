/*
 * Maps the id and tierLevel fields of a JSON object to UserData.SecurityHub1 and back, reading
 * names in any order and writing id first. The caller opens and closes the object on both sides,
 * since neither method does.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType

object TierLevelAdapter : Adapter<UserData.SecurityHub1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tierLevel")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserData.SecurityHub1 {
        var id: String? = null
        var tierLevel: Int? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; any other result stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(`UuidType`.type).fromJson(reader, customScalarAdapters)
                // tierLevel is an Int? and may remain null, unlike id, which must be present.
                1 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // id!! raises a NullPointerException if no id was read.
        return UserData.SecurityHub1(
            id = id!!,
            tierLevel = tierLevel,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserData.SecurityHub1,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(`UuidType`.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("tierLevel")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
    }
}

package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the SecurityHub object; every field but id may come back as null.
 */
object VerificationStatusAdapter : b_2<UserData.SecurityHub> {
    /**
     * Order matters: fromJson maps the index returned by e1 back to a position in this list, so
     * reordering names breaks the when branches.
     */
    val RESPONSE_NAMES = listOf("id", "tierLevel", "facialVerified", "documentVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): UserData.SecurityHub {
        var id: String? = null
        var tierLevel: Int? = null
        var facialVerified: Boolean? = null
        var documentVerified: Boolean? = null
        // Loops until e1 returns an index outside 0..3, which ends the object; repeated keys
        // overwrite earlier values.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> tierLevel = d_2.k.fromJson(reader, customScalarAdapters)
                2 -> facialVerified = d_2.l.fromJson(reader, customScalarAdapters)
                3 -> documentVerified = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserData.SecurityHub(
            id = id!!,
            tierLevel = tierLevel,
            facialVerified = facialVerified,
            documentVerified = documentVerified,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: UserData.SecurityHub) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("tierLevel")
        d_2.k.toJson(writer, customScalarAdapters, value.tierLevel)
        writer.name("facialVerified")
        d_2.l.toJson(writer, customScalarAdapters, value.facialVerified)
        writer.name("documentVerified")
        d_2.l.toJson(writer, customScalarAdapters, value.documentVerified)
    }
}

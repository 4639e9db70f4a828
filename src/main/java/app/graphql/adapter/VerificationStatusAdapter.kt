/*
 * Maps JSON to and from UserData.SecurityHub, a flat object with a required id and optional
 * tierLevel, facialVerified and documentVerified; no nested adapters are involved.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationStatusAdapter : Adapter<UserData.SecurityHub> {
    /**
     * Branch numbers in fromJson are positions in this list, so 1 is tierLevel and 3 is
     * documentVerified.
     */
    val RESPONSE_NAMES = listOf("id", "tierLevel", "facialVerified", "documentVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData.SecurityHub {
        var id: String? = null
        var tierLevel: Int? = null
        var facialVerified: Boolean? = null
        var documentVerified: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // tierLevel and both verification flags are read through the Nullable adapters
                // into nullable locals and reach SecurityHub without any !! check.
                1 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> facialVerified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> documentVerified = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is asserted. A status object carrying id alone builds a SecurityHub whose
        // tierLevel, facialVerified and documentVerified are all null.
        return UserData.SecurityHub(
            id = id!!,
            tierLevel = tierLevel,
            facialVerified = facialVerified,
            documentVerified = documentVerified,
        )
    }

    /**
     * Writes the four names in list order into an object the caller has opened, including flags
     * whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData.SecurityHub) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("tierLevel")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
        writer.name("facialVerified")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.facialVerified)
        writer.name("documentVerified")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.documentVerified)
    }
}

/*
 * Maps a user's security-hub record, with a tier level and two verification flags, to and from
 * JSON. fromJson keeps each value by its position in RESPONSE_NAMES and, when the reader yields no
 * further listed name, builds the record. id and __typename are required, and the tier and the
 * flags may be null. toJson writes all five names in list order, __typename last, using the UUID
 * and String custom scalar adapters for the two strings.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.SecurityHub as OperationUserSecurityHub
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType
import app.schema.UuidType

/**
 * Adapter for [OperationUserSecurityHub].
 */
object TierStatusAdapter : Adapter<OperationUserSecurityHub> {

    /**
     * JSON may list fields in any order, for example __typename before id. For input with id,
     * __typename and tierLevel null, tierLevel, facialVerified and documentVerified all stay null.
     * A missing id or __typename makes the !! below throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationUserSecurityHub {
        var id: String? = null
        var tierLevel: Int? = null
        var facialVerified: Boolean? = null
        var documentVerified: Boolean? = null
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> tierLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The nullable Boolean adapter keeps three states: true, false, and null when the
                // flag is absent or JSON null.
                2 -> facialVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> documentVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> return OperationUserSecurityHub(
                    id = id!!,
                    tierLevel = tierLevel,
                    facialVerified = facialVerified,
                    documentVerified = documentVerified,
                    __typename = __typename!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationUserSecurityHub) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("tierLevel")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
        writer.name("facialVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.facialVerified)
        writer.name("documentVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.documentVerified)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Indices 0 to 4 in fromJson follow this order exactly.
     */
    val RESPONSE_NAMES = listOf("id", "tierLevel", "facialVerified", "documentVerified", "__typename")
}

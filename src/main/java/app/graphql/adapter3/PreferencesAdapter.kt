/*
 * Converts the Me object of GetMfaPreferencesQuery, which has an id decoded through the UuidType
 * scalar adapter, an optional preferences object handed to MfaAdapter, and __typename. Reading
 * fills three nullable locals by RESPONSE_NAMES index and then builds Me; writing emits the same
 * three fields in the same order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetMfaPreferencesQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import app.schema.UuidType

object PreferencesAdapter : Adapter<GetMfaPreferencesQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMfaPreferencesQuery.Me {
        var TmpMfaMe_id: String? = null
        var TmpMfaMe_preferences: GetMfaPreferencesQuery.Preferences? = null
        var TmpMfaMe__typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> TmpMfaMe_id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // This is wrapped in Adapters.nullable, so a null preferences value is accepted
                // and becomes null in Me.
                1 -> TmpMfaMe_preferences = Adapters.nullable(Adapters.obj(MfaAdapter)).fromJson(reader, customScalarAdapters)
                2 -> TmpMfaMe__typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and __typename are required: if either was never read, the !! throws a
        // NullPointerException, while preferences may stay null.
        return GetMfaPreferencesQuery.Me(
            id = TmpMfaMe_id!!,
            preferences = TmpMfaMe_preferences,
            __typename = TmpMfaMe__typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMfaPreferencesQuery.Me) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

        writer.name("preferences")
        Adapters.nullable(Adapters.obj(MfaAdapter)).toJson(writer, customScalarAdapters, value.preferences)

        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * __typename sits at index 2 here, matching the third branch of the when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "preferences", "__typename")
}

/*
 * Converts the root data of GetPhishingCodeQuery, which holds a single optional userPreferences
 * object handled by CommunicationResponseAdapter. fromJson leaves userPreferences null when the
 * key never appears. toJson always writes the key and passes a null value through the same
 * nullable wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPhishingCodeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object UserPreferencesAdapter2 : Adapter<GetPhishingCodeQuery.Data>  {
    val RESPONSE_NAMES = listOf("userPreferences")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPhishingCodeQuery.Data {
        var userPreferences: GetPhishingCodeQuery.UserPreferences? = null
        // Any selectName result other than 0 ends the loop, so userPreferences is the only field
        // ever read at this level.
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> userPreferences = Adapters.nullable(Adapters.obj(CommunicationResponseAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPhishingCodeQuery.Data(
            userPreferences = userPreferences,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPhishingCodeQuery.Data) {
        writer.name("userPreferences")
        Adapters.nullable(Adapters.obj(CommunicationResponseAdapter)).toJson(writer, customScalarAdapters, value.userPreferences)
    }
}

/*
 * Converts the SecurityHub object of GetPaymentMethodInstancesQuery, an id plus an optional
 * tierLevel, to and from JSON. In both directions the id passes as a String through the custom
 * scalar adapter registered for UuidType, while tierLevel uses NullableIntAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.NullableIntAdapter
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TierAdapter: Adapter<GetPaymentMethodInstancesQuery.SecurityHub> {
    val RESPONSE_NAMES = listOf("id", "tierLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodInstancesQuery.SecurityHub {
        // Required: if no id key is read, id!! throws NullPointerException when the result is
        // built.
        var id: String? = null
        var tierLevel: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // tierLevel may be absent or null; either way the SecurityHub gets a null
                // tierLevel.
                1 -> tierLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetPaymentMethodInstancesQuery.SecurityHub(
            id = id!!,
            tierLevel = tierLevel
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodInstancesQuery.SecurityHub) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        // The tierLevel key is written even when its value is null.
        writer.name("tierLevel")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
    }
}

/*
 * Reads and writes LifetimeVolumeQuery.Volumes, which holds one optional Double named lifetime.
 * fromJson loops until selectName returns anything other than 0, and toJson writes the one field
 * back.
 */
package app.graphql.adapter3

import app.graphql.operations.LifetimeVolumeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object LifetimeAdapter : Adapter<LifetimeVolumeQuery.Volumes> {
    val RESPONSE_NAMES: List<String> = listOf("lifetime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LifetimeVolumeQuery.Volumes {
        var lifetime: Double? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is the nullable Double adapter: {"lifetime": 12.5} gives Volumes(12.5), and
                // a null or missing lifetime leaves it null instead of throwing.
                0 -> lifetime = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }

        return LifetimeVolumeQuery.Volumes(
            lifetime = lifetime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LifetimeVolumeQuery.Volumes) {
        writer.name("lifetime")
            .also { Adapters.NullableDoubleAdapter.apply { toJson(writer, customScalarAdapters, value.lifetime) } }
    }
}

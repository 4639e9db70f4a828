/*
 * Converts the Me object of LifetimeVolumeQuery, whose only field is an optional securityHub. That
 * object is delegated to VolumesAdapter, aliased Volume_VolumesAdapter, in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.VolumesAdapter as Volume_VolumesAdapter
import app.graphql.operations.LifetimeVolumeQuery.Me
import app.graphql.operations.LifetimeVolumeQuery.SecurityHub
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SecurityHubAdapter : Adapter<Me> {
    val RESPONSE_NAMES = listOf(
        "securityHub",
    )

    /**
     * No field is required, so an object without a "securityHub" key gives Me(securityHub = null)
     * instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var securityHub: SecurityHub? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> securityHub = Adapters.nullable(Adapters.obj(Volume_VolumesAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Me(
            securityHub = securityHub
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("securityHub")
        // The key is written even when securityHub is null, matching the single name that fromJson
        // reads.
        Adapters.nullable(Adapters.obj(Volume_VolumesAdapter, false)).toJson(writer, customScalarAdapters, value.securityHub)
    }
}

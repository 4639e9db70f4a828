/*
 * Reads and writes PeerStatusQuery data, which holds one field, matchingPeerStatus, a nullable
 * PeerType converted by ProviderScalarAdapter. fromJson loops over field names until none from
 * RESPONSE_NAMES remains, then builds the data; toJson writes the single field back under the same
 * name with the same nullable wrapping used to read it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.PeerStatusQuery.Data as PeerStatusData
import app.graphql.adapter4.ProviderScalarAdapter
import app.schema.PeerType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MatchingPeerStatusAdapter : Adapter<PeerStatusData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeerStatusData {
        var matchingPeerStatus: PeerType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters.nullable wraps ProviderScalarAdapter because the field is a PeerType?
                // and may be null; if the key never appears, the variable also stays null.
                0 -> matchingPeerStatus = Adapters.nullable(ProviderScalarAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PeerStatusData(
            matchingPeerStatus = matchingPeerStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeerStatusData) {
        writer.name("matchingPeerStatus")
        Adapters.nullable(ProviderScalarAdapter).toJson(writer, customScalarAdapters, value.matchingPeerStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchingPeerStatus")
}

package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.PeerStatusQuery.Data as PeerStatusData
import app.graphql.adapter4.ProviderScalarAdapter
import app.schema.PeerType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Parses a single nullable field. If it is absent or null, matchingPeerStatus is null.
 */
object MatchingPeerStatusAdapter : b_2<PeerStatusData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): PeerStatusData {
        var matchingPeerStatus: PeerType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value is decoded with ProviderScalarAdapter, and the result must be a
                // PeerType.
                0 -> matchingPeerStatus = d_2.b(ProviderScalarAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PeerStatusData(
            matchingPeerStatus = matchingPeerStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: PeerStatusData) {
        writer.name("matchingPeerStatus")
        // A null is written as well, so the key is always present in the output.
        d_2.b(ProviderScalarAdapter).toJson(writer, customScalarAdapters, value.matchingPeerStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchingPeerStatus")
}

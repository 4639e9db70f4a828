/*
 * Converts the top-level Data of IsPeerIdentityQuery, a single nullable Boolean named
 * isPeerIdentity, to and from JSON, using NullableBooleanAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IsPeerIdentityQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeerIdentityAdapter: Adapter<IsPeerIdentityQuery.Data> {
    val RESPONSE_NAMES = listOf("isPeerIdentity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsPeerIdentityQuery.Data {
        // Null covers both an absent key and a JSON null, so callers see three states: true, false
        // or null.
        var isPeerIdentity: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isPeerIdentity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return IsPeerIdentityQuery.Data(
            isPeerIdentity = isPeerIdentity
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsPeerIdentityQuery.Data) {
        // Always writes the key, even when isPeerIdentity is null.
        writer.name("isPeerIdentity")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPeerIdentity)
    }
}

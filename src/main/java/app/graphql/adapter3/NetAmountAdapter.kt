/*
 * Reads and writes the MyOperation object of GetPendingCyroTiaMetadataQuery: an id decoded through
 * the UUID custom scalar adapter, a metadata value through the JSON scalar adapter, and a
 * netAmount kept untyped as Any?. Fields may arrive in any order, and output follows the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPendingCyroTiaMetadataQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * NetAmountAdapter - Codec for GetPendingCyroTiaMetadataQuery.MyOperation
 *
 * Handles deserialization of operation data including netAmount
 */
object NetAmountAdapter : Adapter<GetPendingCyroTiaMetadataQuery.MyOperation> {

    val RESPONSE_NAMES = listOf("id", "metadata", "netAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingCyroTiaMetadataQuery.MyOperation {
        var id: String? = null
        var metadata: JSONObject? = null
        // netAmount is not converted to a number type here; whatever NullableAnyAdapter returns is
        // assigned directly.
        var netAmount: Any? = null

        // Results 0 to 2 each set one variable; any other result ends the loop, leaving unseen
        // fields null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> metadata = Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(app.schema.JsonType.type)).fromJson(reader, customScalarAdapters)
                2 -> netAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required: without it, id!! throws a NullPointerException, while metadata and
        // netAmount may stay null.
        return GetPendingCyroTiaMetadataQuery.MyOperation(
            id = id!!,
            metadata = metadata,
            netAmount = netAmount,
        )
    }

    /**
     * Writes the three names in fixed order into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingCyroTiaMetadataQuery.MyOperation) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("metadata")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(app.schema.JsonType.type)).toJson(writer, customScalarAdapters, value.metadata)
        writer.name("netAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
    }
}

/*
 * Maps the Numbers object of MeQuery (an id, a score, a completed-operation count and a send
 * limit) to and from JSON. All four fields are required. fromJson leaves them null until their
 * names are matched, then checks each with !!. toJson writes them back in list order with the
 * built-in Double and Int adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.UuidType

object TraderStatsAdapter : Adapter<MeQuery.Numbers> {
    val RESPONSE_NAMES = listOf("id", "score", "completedOperations", "sendAmountLimitInUsd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Numbers {
        var id: String? = null
        var score: Double? = null
        var completedOperations: Int? = null
        var sendAmountLimitInUsd: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // score is read as a Double and the two counts as Int; for example, {"id": "...",
                // "score": 4.5, "completedOperations": 12, "sendAmountLimitInUsd": 500} becomes
                // Numbers with score 4.5, completedOperations 12 and sendAmountLimitInUsd 500.
                1 -> score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> completedOperations = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> sendAmountLimitInUsd = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the four keys is missing, its !! throws a NullPointerException rather than
        // returning a partial Numbers.
        return MeQuery.Numbers(
                id = id!!,
                score = score!!,
                completedOperations = completedOperations!!,
                sendAmountLimitInUsd = sendAmountLimitInUsd!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Numbers) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("score")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("completedOperations")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.completedOperations)
        writer.name("sendAmountLimitInUsd")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.sendAmountLimitInUsd)
    }
}

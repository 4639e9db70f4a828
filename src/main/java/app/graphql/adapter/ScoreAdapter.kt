/*
 * Maps JSON to and from OperationsPaginatedUserFragment.Numbers1, using the same four keys and
 * scalar adapters as NumbersAdapter but producing the Numbers1 type. fromJson reads keys in any
 * order into locals and builds the result once selectName returns an index outside RESPONSE_NAMES.
 * toJson emits the keys back in list order inside an object the caller has opened.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoreAdapter : Adapter<OperationsPaginatedUserFragment.Numbers1> {
    /**
     * Kept in the same order as the when branches below: index 0 fills id and index 3 fills
     * typename.
     */
    val RESPONSE_NAMES = listOf("id", "score", "completedOperations", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedUserFragment.Numbers1 {
        var id: String? = null
        var score: Double? = null
        var completedOperations: Int? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // Adapters.DoubleAdapter reads score as a Double and Adapters.IntAdapter reads completedOperations as an Int.
                1 -> score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> completedOperations = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required. If score never appeared, it stays null and the !! throws a
        // NullPointerException before Numbers1 is built.
        return OperationsPaginatedUserFragment.Numbers1(
            id = id!!,
            score = score!!,
            completedOperations = completedOperations!!,
            __typename = typename!!,
        )
    }

    /**
     * __typename is written last, matching its position in RESPONSE_NAMES, so reading this output
     * back visits branches 0 to 3 in order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedUserFragment.Numbers1) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("score")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("completedOperations")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.completedOperations)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}

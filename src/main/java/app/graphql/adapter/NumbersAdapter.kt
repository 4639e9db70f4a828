/*
 * Maps JSON to and from OperationsPaginatedUserFragment.Numbers, a flat object of id, score,
 * completedOperations and __typename with no nested adapters; UserAdapter uses it for its numbers
 * field. fromJson gathers the keys in any order and builds the value when selectName yields an
 * index outside the list. toJson writes them back in RESPONSE_NAMES order.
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

object NumbersAdapter : Adapter<OperationsPaginatedUserFragment.Numbers> {
    /**
     * Positions in this list are the branch numbers in fromJson, so an entry's index must match
     * the branch that handles it.
     */
    val RESPONSE_NAMES = listOf("id", "score", "completedOperations", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedUserFragment.Numbers {
        var id: String? = null
        var score: Double? = null
        var completedOperations: Int? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // score is read through Adapters.DoubleAdapter and completedOperations through Adapters.IntAdapter, with no null
                // wrapper, so JSON null is not accepted.
                1 -> score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> completedOperations = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are asserted with !!. A response missing any key, for example one
        // without completedOperations, throws a NullPointerException instead of building a partial
        // Numbers.
        return OperationsPaginatedUserFragment.Numbers(
            id = id!!,
            score = score!!,
            completedOperations = completedOperations!!,
            __typename = typename!!,
        )
    }

    /**
     * Writes names only, with no beginObject or endObject, so it must run inside an object the
     * caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedUserFragment.Numbers) {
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

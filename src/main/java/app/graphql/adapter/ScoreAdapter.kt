package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes UserNumbers; this is field for field the same as NumbersAdapter but builds a
 * different type.
 */
object ScoreAdapter : b_2<OperationsPaginatedUserFragment.Numbers1> {
    /**
     * The when indices below depend on this order, including __typename at index 3.
     */
    val RESPONSE_NAMES = listOf("id", "score", "completedOperations", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): OperationsPaginatedUserFragment.Numbers1 {
        var id: String? = null
        var score: Double? = null
        var completedOperations: Int? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // d_2.c reads score as a Double and d_2.b reads completedOperations as an Int.
                1 -> score = d_2.c.fromJson(reader, customScalarAdapters)
                2 -> completedOperations = d_2.b.fromJson(reader, customScalarAdapters)
                3 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OperationsPaginatedUserFragment.Numbers1(
            id = id!!,
            score = score!!,
            completedOperations = completedOperations!!,
            __typename = typename!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: OperationsPaginatedUserFragment.Numbers1) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("score")
        d_2.c.toJson(writer, customScalarAdapters, value.score)
        writer.name("completedOperations")
        d_2.b.toJson(writer, customScalarAdapters, value.completedOperations)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}

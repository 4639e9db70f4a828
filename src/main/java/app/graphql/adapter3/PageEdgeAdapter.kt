/*
 * Converts one edge of OperationsPaginatedQuery's paged result, made of a cursor, an optional node
 * and __typename, to and from JSON. fromJson accepts the three keys in any order and checks the
 * two required ones only when building the Edge. toJson always writes them in the order cursor,
 * node, __typename.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageEdgeAdapter: Adapter<OperationsPaginatedQuery.Edge> {
    /**
     * selectName returns an index into this list, so the order here fixes which when branch
     * handles each key; reordering the list requires renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("cursor", "node", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.Edge {
        var cursor: String? = null
        var node: OperationsPaginatedQuery.Node? = null
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // cursor is read with StringAdapter, whereas __typename goes through the custom
                // scalar adapter registered for StringType.
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = nullable(obj(
                    OperationNodeAdapter,
                    true
                )).fromJson(reader, customScalarAdapters)

                2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // cursor!! and __typename!! throw NullPointerException if the edge lacked either key; node
        // may stay null. A repeated key keeps its last value.
        return OperationsPaginatedQuery.Edge(
            cursor = cursor!!,
            node = node,
            __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedQuery.Edge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        nullable(obj(
            OperationNodeAdapter,
            true
        )).toJson(writer, customScalarAdapters, value.node)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}

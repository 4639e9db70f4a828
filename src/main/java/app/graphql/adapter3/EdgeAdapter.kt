/*
 * Converts one invitations-query edge between JSON and InvitationsQuery.Edge, pairing a required
 * string cursor with an optional node handled by InviteeAdapter. fromJson gathers both keys before
 * building the edge, and toJson writes cursor then node into an object the caller has already
 * opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.InvitationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EdgeAdapter : Adapter<InvitationsQuery.Edge> {
    private val RESPONSE_NAMES: List<kotlin.String> = listOf("cursor", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationsQuery.Edge {
        var _cursor: kotlin.String? = null
        var _node: InvitationsQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cursor comes through the adapter registered for StringType, and the cast to
                // non-null String rejects a JSON null, so a cursor key holding null fails here.
                0 -> _cursor = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) as kotlin.String
                1 -> _node = Adapters.nullable(Adapters.obj(InviteeAdapter, false)).fromJson(reader, customScalarAdapters) as InvitationsQuery.Node?
                else -> break

            }
        }

        // A response without a cursor key leaves _cursor null and the !! throws, while a missing
        // node simply yields an edge with a null node.
        return InvitationsQuery.Edge(
            cursor= _cursor!!,
            node= _node
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InvitationsQuery.Edge,
    ) {
        writer.name("cursor")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
        Adapters.nullable(Adapters.obj(InviteeAdapter, false)).toJson(writer, customScalarAdapters, value.node)
    }
}

/*
 * Decodes and encodes a LastOperationEdge, whose only field is an optional node read and written
 * through OperationResultAdapter2. fromJson keeps reading until selectName yields something other
 * than 0. It then wraps whatever node was found, or null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery.Edge as LastOperationEdge
import app.graphql.operations.LastOperationPaymentMethodQuery.Node as LastOperationNode
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object NodeDataAdapter : Adapter<LastOperationEdge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastOperationEdge {
        var node: LastOperationNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = nullable(obj(
                    OperationResultAdapter2,
                    true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // node stays null when the key is absent or its value is null, so an object without "node"
        // gives an edge with no node.
        return LastOperationEdge(node)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastOperationEdge
    ) {
        writer.name("node")
        nullable(obj(
            OperationResultAdapter2,
            true)).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}

/*
 * Converts an OpenRequestsQuery.Edge to and from JSON; its single nullable node field is read and
 * written through PartyPairAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OpenRequestsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object NodeAdapter2 : Adapter<OpenRequestsQuery.Edge> {
  val RESPONSE_NAMES = listOf(
    "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenRequestsQuery.Edge {
    var __node: OpenRequestsQuery.Node? = null

    // Index 0 of RESPONSE_NAMES is node, and any other selectName result ends reading, so a
    // missing node yields an Edge with a null node.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper accepts a JSON null node and sends a present object to
        // PartyPairAdapter. toJson builds the same wrapper with the same flag, so both directions
        // match.
        0 -> __node = Adapters.nullable<OpenRequestsQuery.Node>(Adapters.obj(PartyPairAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return OpenRequestsQuery.Edge(
      node = __node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenRequestsQuery.Edge,
  ) {
    writer.name("node")
    Adapters.nullable<OpenRequestsQuery.Node>(Adapters.obj(PartyPairAdapter, false)).toJson(writer,
        customScalarAdapters, value.node)
  }
}

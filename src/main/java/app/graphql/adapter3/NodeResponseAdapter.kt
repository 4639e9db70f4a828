/*
 * Reads and writes one edge of the activity items list, which wraps a single node. The node is
 * handled by ActivityItemAdapter through obj with the flag true, wrapped in nullable, both when
 * reading and when writing. An edge without a node field therefore decodes to an Edge whose node
 * is null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Adapters.nullable
import app.graphql.runtime.Adapters.obj
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object NodeResponseAdapter : Adapter<GetActivityItemsQuery.Edge> {
  val RESPONSE_NAMES = listOf("node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityItemsQuery.Edge {
    var node: GetActivityItemsQuery.Node? = null

    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = nullable(obj(ActivityItemAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return GetActivityItemsQuery.Edge(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActivityItemsQuery.Edge
  ) {
    writer.name("node")
    nullable(obj(ActivityItemAdapter, true)).toJson(writer, customScalarAdapters,
        value.node)
  }
}

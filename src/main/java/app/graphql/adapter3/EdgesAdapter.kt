/*
 * Maps the MyPaginatedOperations object of OpenRequestsQuery to and from JSON; the object holds
 * only an edges list. Each list element is read and written by NodeAdapter2, and both directions
 * build the same stack of adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OpenRequestsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgesAdapter : Adapter<OpenRequestsQuery.MyPaginatedOperations> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenRequestsQuery.MyPaginatedOperations {
    var edges: kotlin.collections.List<OpenRequestsQuery.Edge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the stack from the inside out. NodeAdapter2 reads one edge, the inner nullable
        // allows a null element, list reads the array, and the outer nullable allows edges itself
        // to be null. For example, [{...}, null] becomes a list of one Edge and one null.
        0 -> edges = Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter2))).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OpenRequestsQuery.MyPaginatedOperations(
      edges = edges,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenRequestsQuery.MyPaginatedOperations) {
    writer.name("edges")
    Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter2))).nullable().toJson(writer, customScalarAdapters, value.edges)
  }

  /**
   * There is one name, so only index 0 is matched.
   */
  val RESPONSE_NAMES: List<String> = listOf("edges")
}

/*
 * Reads and writes one page of activity items for GetActivityItemsQuery: a nullable list of edges,
 * two cursor strings and a page number. fromJson collects each field by its index in
 * RESPONSE_NAMES and builds GetActivity once the loop stops. toJson emits the four fields in the
 * order of that list. Each edge is handed to NodeResponseAdapter, so the edge's shape is settled
 * there, not here.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ConnectionPageAdapter : Adapter<GetActivityItemsQuery.GetActivity> {
  /**
   * The index of each name is the branch number in fromJson's when. Reordering this list without
   * renumbering the branches would store values in the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf("edges", "startCursor", "endCursor", "currentPage")

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityItemsQuery.GetActivity {
    var edges: List<GetActivityItemsQuery.Edge?>? = null
    var startCursor: String? = null
    var endCursor: String? = null
    var currentPage: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapping has three layers: the list itself may be null, and so may each element. For
        // example, [null, {...}] decodes to a two-element list whose first entry is null.
        0 -> edges =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeResponseAdapter)))).fromJson(reader,
                customScalarAdapters)
        1 -> startCursor = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> endCursor = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // currentPage is read with Adapters.NullableIntAdapter, unlike the cursors, which go through the String
        // scalar.
        3 -> currentPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetActivityItemsQuery.GetActivity(
      edges = edges,
      startCursor = startCursor,
      endCursor = endCursor,
      currentPage = currentPage
    )
  }

  override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActivityItemsQuery.GetActivity) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeResponseAdapter)))).toJson(writer, customScalarAdapters, value.edges)
    writer.name("startCursor")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("currentPage")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
  }
}

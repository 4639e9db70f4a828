/*
 * Converts one page of the paginated operations query between JSON and
 * OperationsPaginatedQuery.Operations. A page has two nullable cursors, a nullable list of
 * nullable edges parsed by PageEdgeAdapter, and a required __typename. fromJson accepts the fields
 * in any order, and toJson writes them in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PageAdapter : Adapter<OperationsPaginatedQuery.Operations> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.Operations {
    var startCursor: String? = null
    var endCursor: String? = null
    var edges: List<OperationsPaginatedQuery.Edge?>? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startCursor = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        1 -> endCursor = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // The wrappers apply from the inside out: obj handles each edge object, the first nullable
        // lets an element be null, list reads the array, and the outer nullable lets the whole
        // edges value be null. Example: [null,{...}] gives a list whose first element is null.
        2 -> edges = PageEdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required. A page without it throws at the !!, even if the cursors and
    // edges were read.
    return OperationsPaginatedQuery.Operations(
        startCursor = startCursor,
        endCursor = endCursor,
        edges = edges,
        __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedQuery.Operations) {
    writer.name("startCursor")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.startCursor)

    writer.name("endCursor")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.endCursor)

    writer.name("edges")
    PageEdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }

  /**
   * Positions map to when branches 0 to 3.
   */
  val RESPONSE_NAMES = listOf(
      "startCursor",
      "endCursor",
      "edges",
      "__typename"
  )
}

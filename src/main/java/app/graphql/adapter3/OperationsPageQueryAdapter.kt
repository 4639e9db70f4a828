/*
 * Reads a Peer in two passes over the same JSON object. The first pass picks out __typename. The
 * reader is then rewound, and the whole object is handed to
 * OperationsPaginatedUserFragmentAdapter. toJson mirrors this by writing __typename and then the
 * fragment's fields into the same object, not into a nested one.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragmentAdapter
import app.graphql.operations.OperationsPaginatedQuery.Peer
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

internal object OperationsPageQueryAdapter : Adapter<Peer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Peer {
    var __typename: String? = null
    
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // This call must follow the rewind; otherwise the fragment adapter would begin after the names
    // already consumed by the first loop.
    val operationsPaginatedUserFragment = OperationsPaginatedUserFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Peer(
      __typename = __typename!!,
      operationsPaginatedUserFragment = operationsPaginatedUserFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Peer,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes its fields into the object that is already open, alongside
    // __typename.
    OperationsPaginatedUserFragmentAdapter.toJson(writer, customScalarAdapters, value.operationsPaginatedUserFragment)
  }

}

/*
 * Reads and writes a user fragment of the open-requests query that holds only an "id", handled by
 * the adapter registered in customScalarAdapters for UuidType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.OpenRequestsQuery
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdResponseAdapter : Adapter<OpenRequestsQuery.OnAuthOperationUser> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenRequestsQuery.OnAuthOperationUser {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no "id" field was read, id is still null here, and !! throws NullPointerException instead
    // of building the object.
    return OpenRequestsQuery.OnAuthOperationUser(
      id = id!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OpenRequestsQuery.OnAuthOperationUser) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}

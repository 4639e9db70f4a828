package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.OpenRequestsQuery
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the user inline fragment, which holds only a non-null UUID id.
 */
internal object IdResponseAdapter : b_2<OpenRequestsQuery.OnAuthOperationUser> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      OpenRequestsQuery.OnAuthOperationUser {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The id is required: a missing key leaves id null and !! throws.
    return OpenRequestsQuery.OnAuthOperationUser(
      id = id!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: OpenRequestsQuery.OnAuthOperationUser) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}

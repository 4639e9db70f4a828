/*
 * Converts the accept operation result between JSON and AcceptOperationResult. It has three
 * fields, a UUID id, a string hash and __typename. Each field goes through the custom scalar
 * adapter for its schema type, UuidType for id and StringType for the other two, and all three are
 * held as String.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.AcceptOperationMutation.AcceptOperationResult
import app.schema.StringType
import app.schema.UuidType

internal object HashedIdAdapter : Adapter<AcceptOperationResult> {
  /**
   * Indices 0, 1 and 2 select id, hash and __typename in the when of fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "hash", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptOperationResult {
    var _id: String? = null
    var _hash: String? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with the UUID scalar adapter but still yields a String, which matches the
        // String local.
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> _hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so if any was absent or null, its !! throws
    // NullPointerException.
    return AcceptOperationResult(
      id = _id!!,
      hash = _hash!!,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptOperationResult
  ) {
    // Fields are written in the same order as RESPONSE_NAMES and with the same scalar types
    // fromJson reads, including UuidType for id.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}

/*
 * Converts MakeSendResult, the id and hash pair in the send mutation's response, between JSON and
 * Kotlin. The id uses the UuidType scalar adapter and the hash uses the StringType one.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.MakeSend
import app.schema.StringType
import app.schema.UuidType

object IdHashDataAdapter : Adapter<MakeSend.MakeSendResult> {
  /**
   * selectName returns 0 for id and 1 for hash, matching the when branches below, so the keys may
   * arrive in either order.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "hash")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeSend.MakeSendResult {
    var id: String? = null
    var hash: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either key is missing or null, the !! throws
    // NullPointerException instead of building a partial result.
    return MakeSend.MakeSendResult(
      id = id!!,
      hash = hash!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeSend.MakeSendResult) {
    // Output order is always id then hash, whatever order was read.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
  }
}

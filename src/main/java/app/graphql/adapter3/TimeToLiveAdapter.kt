/*
 * Reads and writes BuyOperations.CacheTargetData, which pairs the object's __typename with the
 * TimeToLive fragment decoded from the same JSON object. fromJson collects __typename, rewinds the
 * reader and lets the fragment adapter read the object again from the start. toJson writes
 * __typename, then the fragment's fields into the same open object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.TimeToLiveAdapter as TimeToLiveFragmentAdapter
import app.graphql.operations.BuyOperations
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object TimeToLiveAdapter : Adapter<BuyOperations.CacheTargetData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyOperations.CacheTargetData {
    // This local is lateinit, so if "__typename" never appears, construction throws
    // UninitializedPropertyAccessException.
    lateinit var __typename: String

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object
    reader.rewind()

    // This must run after the rewind; otherwise the fragment adapter would start past the fields
    // already consumed.
    val timeToLive = TimeToLiveFragmentAdapter.fromJson(reader, customScalarAdapters)

    return BuyOperations.CacheTargetData(__typename = __typename, timeToLive = timeToLive)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuyOperations.CacheTargetData
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // No name or object start comes before this call, so the fragment's output lands in the object
    // already open on writer, next to __typename.
    TimeToLiveFragmentAdapter.toJson(writer, customScalarAdapters, value.timeToLive)
  }
}

/*
 * Decodes the merged operation's TimeToLive in two passes over one object, __typename first and
 * then the fragment fields after a rewind. The writer emits them in the same order into an object
 * that the caller opens.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.fragment.TimeToLiveFragmentAdapter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/** The merged operation's time to live: its type name, then the TimeToLive fragment read from the same object. */
object TimeToLiveAdapter2 : Adapter<GetMergedOperationDetailsQuery.TimeToLive> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMergedOperationDetailsQuery.TimeToLive {
    // With lateinit, a missing __typename is not caught inside the loop. Reading it for the return
    // throws UninitializedPropertyAccessException instead.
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

    val timeToLive = TimeToLiveFragmentAdapter.fromJson(reader, customScalarAdapters)

    return GetMergedOperationDetailsQuery.TimeToLive(__typename = __typename, timeToLive = timeToLive)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMergedOperationDetailsQuery.TimeToLive
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same open object, and no beginObject or
    // endObject is written here.
    TimeToLiveFragmentAdapter.toJson(writer, customScalarAdapters, value.timeToLive)
  }
}

/*
 * Reads and writes DisplayRate in two passes over one JSON object. The first pass reads its own
 * __typename; the second reads the fields of a fragment handled by the adapter of the same simple
 * name in app.graphql.adapter. The reader is rewound between the passes, and on output both
 * adapters write their pairs into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object DisplayRateAdapter : Adapter<GetMergedOperationDetailsQuery.DisplayRate> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMergedOperationDetailsQuery.DisplayRate {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The name is fully qualified because this object is itself called DisplayRateAdapter, so an
    // unqualified call would recurse into this adapter instead of the fragment's.
    val displayRate = app.graphql.adapter.DisplayRateAdapter.fromJson(reader, customScalarAdapters)

    // __typename!! throws a NullPointerException when the object has no __typename key, even if
    // the fragment parsed.
    return GetMergedOperationDetailsQuery.DisplayRate(
      displayRate = displayRate,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMergedOperationDetailsQuery.DisplayRate
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // There is no beginObject or endObject, so the fragment's pairs follow __typename inside
    // whatever object the caller has opened.
    app.graphql.adapter.DisplayRateAdapter.toJson(writer, customScalarAdapters, value.displayRate)

  }
}

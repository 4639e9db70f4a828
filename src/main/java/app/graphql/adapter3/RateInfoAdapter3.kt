/*
 * Reads and writes the rate info of the merged operation details query as a __typename plus the
 * fields of one unconditional fragment handled by FeeBreakdownAdapter. fromJson reads __typename,
 * rewinds, and lets FeeBreakdownAdapter read the same object again. toJson writes both parts into
 * one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.FeeBreakdownAdapter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RateInfoAdapter3 : Adapter<GetMergedOperationDetailsQuery.RateInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMergedOperationDetailsQuery.RateInfo {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first pass consumed the object, so a rewind is needed before FeeBreakdownAdapter can see
    // its fields. No type check guards this step, so the fragment is parsed for every typename.
    reader.rewind()

    val rateInfo = FeeBreakdownAdapter.fromJson(reader, customScalarAdapters)
    return GetMergedOperationDetailsQuery.RateInfo(
        __typename = __typename!!,
        rateInfo = rateInfo
    )
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMergedOperationDetailsQuery.RateInfo) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    FeeBreakdownAdapter.toJson(writer, customScalarAdapters, value.rateInfo)
  }

  val RESPONSE_NAMES = listOf(
      "__typename"
  )
}

/*
 * Reads and writes a time-to-live object of the benefits query, made of a __typename plus fragment
 * fields owned by TimeToLiveAdapter. fromJson reads the typename in a first pass, and then the
 * fragment adapter reads the same object from the start. There is no type-condition check, so
 * TimeToLiveAdapter runs on every object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.TimeToLiveAdapter
import app.graphql.operations.BenefitsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TimeToLiveDataAdapter : Adapter<BenefitsQuery.TimeToLiveData> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitsQuery.TimeToLiveData {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind so the fragment adapter reads the same object again
    reader.rewind()

    val timeToLive = TimeToLiveAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename surfaces here as a NullPointerException from !!, after the fragment has
    // already been read.
    return BenefitsQuery.TimeToLiveData(
      __typename = __typename!!,
      timeToLive = timeToLive,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitsQuery.TimeToLiveData) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written into the same object right after __typename, with no nested
    // object of their own.
    TimeToLiveAdapter.toJson(writer, customScalarAdapters, value.timeToLive)
  }
}

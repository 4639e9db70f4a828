/*
 * Converts BenefitsQuery's BenefitsData between JSON and Kotlin. It reads __typename itself and
 * hands the same object to NetRateAdapter. fromJson scans for __typename, rewinds, and lets
 * NetRateAdapter parse the object again into benefits. toJson writes __typename and then lets
 * NetRateAdapter add its output.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.NetRateAdapter
import app.graphql.operations.BenefitsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BenefitsAdapter2 : Adapter<BenefitsQuery.BenefitsData> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitsQuery.BenefitsData {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, so the reader goes back to its start
    reader.rewind()
    val benefits = NetRateAdapter.fromJson(reader, customScalarAdapters)

    // The !! on __typename throws when the object had no __typename, so that key is required.
    return BenefitsQuery.BenefitsData(
      __typename = __typename!!,
      benefits = benefits
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitsQuery.BenefitsData) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written before this call, so NetRateAdapter's output follows __typename in
    // the object the caller opened.
    NetRateAdapter.toJson(writer, customScalarAdapters, value.benefits)
  }
}

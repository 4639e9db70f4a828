/*
 * Converts a BuyOperations.Benefits object between JSON and its Kotlin form. fromJson first scans
 * the object for __typename, then rewinds and passes the same object to NetRateAdapter, which
 * fills the benefits part. toJson writes __typename and then lets NetRateAdapter add its fields to
 * the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.NetRateAdapter
import app.graphql.operations.BuyOperations
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object BenefitsAdapter : Adapter<BuyOperations.Benefits> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyOperations.Benefits {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val benefits = NetRateAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required: if the loop ends without reading it, the !! here throws
    // NullPointerException.
    return BuyOperations.Benefits(
      __typename = __typename!!,
      benefits = benefits
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyOperations.Benefits) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written for benefits, because its fields sit directly beside __typename.
    NetRateAdapter.toJson(writer, customScalarAdapters, value.benefits)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}

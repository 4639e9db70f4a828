/*
 * Converts the TagPromotion object of RatesCurrencyWithFeeQuery, built from __typename and a
 * tagPromotion part parsed by TagPromotionAdapter. Reading runs in two passes over one object:
 * first for __typename, then, after a rewind, for TagPromotionAdapter. Writing emits __typename
 * and then the part's fields in the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.TagPromotionAdapter
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object TagPromotionAdapter2 : Adapter<RatesCurrencyWithFeeQuery.TagPromotion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatesCurrencyWithFeeQuery.TagPromotion {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind restarts the object so TagPromotionAdapter reads it from the first field.
    reader.rewind()
    val tagPromotion0 = TagPromotionAdapter.fromJson(reader, customScalarAdapters)

    // The constructor gets a non-null __typename through !!, which throws NullPointerException if
    // the field was absent.
    return RatesCurrencyWithFeeQuery.TagPromotion(__typename!!, tagPromotion0)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatesCurrencyWithFeeQuery.TagPromotion) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // TagPromotionAdapter writes straight into the current object.
    TagPromotionAdapter.toJson(writer, customScalarAdapters, value.tagPromotion)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}

/*
 * Converts the tag-promotion object of C2CScaleRateQuery to and from TagPromotion, which holds a
 * Double discount plus a name and an id as strings. All three fields are required: fromJson
 * collects them in any key order, then asserts that each is present.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.C2CScaleRateQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object PromotionDiscountAdapter : Adapter<C2CScaleRateQuery.TagPromotion> {
  val RESPONSE_NAMES: List<String> = listOf(
    "discountAmount",
    "promotionName",
    "promotionId",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      C2CScaleRateQuery.TagPromotion {
    // The locals start null only to mark a key not yet seen; none may stay null.
    var discountAmount: kotlin.Double? = null
    var promotionName: kotlin.String? = null
    var promotionId: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // discountAmount uses the built-in DoubleAdapter, not a registered scalar adapter, unlike
        // the two string fields below.
        0 -> discountAmount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> promotionName = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        2 -> promotionId = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three keys was missing or null, its !! throws NullPointerException. For
    // example, an object holding only discountAmount and promotionName fails on promotionId.
    return C2CScaleRateQuery.TagPromotion(
      discountAmount = discountAmount!!,
      promotionName = promotionName!!,
      promotionId = promotionId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: C2CScaleRateQuery.TagPromotion,
  ) {
    // Keys are written in list order without nullable wrappers, matching the three required
    // fields.
    writer.name("discountAmount")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
    writer.name("promotionName")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer,
        customScalarAdapters, value.promotionName)
    writer.name("promotionId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer,
        customScalarAdapters, value.promotionId)
  }
}

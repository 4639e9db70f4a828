/*
 * Converts a promotion entry between JSON and the TagPromotion data class. fromJson reads the
 * discount amount and two strings in any order and then builds the object. toJson writes the three
 * keys back in RESPONSE_NAMES order with the same adapters.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ObjectAdapter to serialize/deserialize [TagPromotion]
 */
object TagPromotionAdapter: Adapter<TagPromotion> {
  /**
   * The branch numbers in fromJson follow this order: discountAmount is 0, promotionId is 1 and
   * promotionName is 2.
   */
  val RESPONSE_NAMES = listOf(
    "discountAmount",
    "promotionId",
    "promotionName",
  )

  /**
   * A key seen twice keeps its later value. The loop ends once selectName returns anything other
   * than 0, 1 or 2.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPromotion {
    var discountAmount_: kotlin.Double? = null
    var promotionId_: kotlin.String? = null
    var promotionName_: kotlin.String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Read with Adapters.DoubleAdapter, not a custom scalar adapter, so discountAmount is parsed as a plain
        // Double.
        0 -> discountAmount_ = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> promotionId_ = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> promotionName_ = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. For example, {"discountAmount": 1.5, "promotionId": "a"} with
    // no promotionName reaches promotionName_!! as null and throws NullPointerException.
    return TagPromotion(
          discountAmount = discountAmount_!!,
          promotionId = promotionId_!!,
          promotionName = promotionName_!!
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPromotion) {
    writer.name("discountAmount")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.discountAmount)
    writer.name("promotionId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.promotionId)
    writer.name("promotionName")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.promotionName)
  }
}

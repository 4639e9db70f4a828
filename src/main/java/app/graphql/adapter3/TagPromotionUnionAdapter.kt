/*
 * Converts BenefitsQuery.SellTagPromotion to and from JSON. fromJson reads __typename, then
 * rewinds and passes the whole object to TagPromotionAdapter. toJson writes __typename followed by
 * the fragment's fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.TagPromotionAdapter
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object TagPromotionUnionAdapter : Adapter<BenefitsQuery.SellTagPromotion> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitsQuery.SellTagPromotion {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The rewind and the fragment read run for every typename value, with no type condition
    // checked first.
    val tagPromotion = TagPromotionAdapter.fromJson(reader, customScalarAdapters)

    // A response without __typename throws a NullPointerException at __typename!!, after the
    // fragment has already been read.
    return BenefitsQuery.SellTagPromotion(
      __typename = __typename!!,
      tagPromotion = tagPromotion
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitsQuery.SellTagPromotion,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    TagPromotionAdapter.toJson(writer, customScalarAdapters, value.tagPromotion)
  }
}

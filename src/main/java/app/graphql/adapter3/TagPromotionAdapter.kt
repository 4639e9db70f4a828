/*
 * Reads and writes BuyOperations.BuyTagPromotion, which pairs the object's __typename with a
 * tagPromotion fragment. The fragment is parsed by the other TagPromotionAdapter, imported under
 * the alias TagPromotionTypeAdapter. Reading consumes __typename first, then rewinds so that the
 * fragment adapter sees the whole object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.TagPromotionAdapter as TagPromotionTypeAdapter
import app.graphql.operations.BuyOperations
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagPromotionAdapter : Adapter<BuyOperations.BuyTagPromotion> {
  val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyOperations.BuyTagPromotion {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> {
          // the fragment's fields are read again from the start of the same object
          reader.rewind()
          // The loop exits only through this return. If no __typename preceded the first unmatched
          // key, the !! below throws NullPointerException.
          val tagPromotion = TagPromotionTypeAdapter.fromJson(reader, customScalarAdapters)
          return BuyOperations.BuyTagPromotion(
              __typename = __typename!!,
              tagPromotion = tagPromotion
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyOperations.BuyTagPromotion) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call: the fragment adapter adds its own pairs to the same
    // object, after __typename.
    TagPromotionTypeAdapter.toJson(writer, customScalarAdapters, value.tagPromotion)
  }
  }

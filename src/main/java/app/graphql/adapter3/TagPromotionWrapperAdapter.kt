/*
 * Decodes a tag promotion whose own fields are read by TagPromotionAdapter. A first pass over the
 * object picks out __typename, the reader is rewound to the object's start, and
 * TagPromotionAdapter then reads the same object in full. The reader must therefore support
 * rewinding, and __typename has to be read before the rewind. toJson writes __typename and then
 * lets TagPromotionAdapter add its fields to the same open object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.TagPromotionAdapter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagPromotionWrapperAdapter : Adapter<GetMergedOperationDetailsQuery.TagPromotion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMergedOperationDetailsQuery.TagPromotion {
        var __typename : String? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename  = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        val tagPromotion = TagPromotionAdapter.fromJson(reader, customScalarAdapters)

        // The __typename check comes after the fragment read, so a missing __typename throws only
        // once TagPromotionAdapter has consumed the object.
        return GetMergedOperationDetailsQuery.TagPromotion(__typename = __typename!!, tagPromotion = tagPromotion)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMergedOperationDetailsQuery.TagPromotion,
    ) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        TagPromotionAdapter.toJson(writer, customScalarAdapters, value.tagPromotion)
    }
}

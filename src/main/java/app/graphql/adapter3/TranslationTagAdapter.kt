/*
 * Maps a payment method category of the instances query: a required id handled as the UUID scalar
 * and an optional translationTag handled as the String scalar, both looked up in
 * customScalarAdapters. fromJson leaves translationTag null when it is missing and fails on a
 * missing id, and toJson writes id and then translationTag.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType

public object TranslationTagAdapter : Adapter<GetPaymentMethodInstancesQuery.Category> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "translationTag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodInstancesQuery.Category {
    var id: String? = null
    var translationTag: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and translationTag are both Strings in Kotlin but pass through different scalar
        // adapters, so any conversion registered for UUID applies only to id.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPaymentMethodInstancesQuery.Category(
      id = id!!,
      translationTag = translationTag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPaymentMethodInstancesQuery.Category) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("translationTag")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
  }
}

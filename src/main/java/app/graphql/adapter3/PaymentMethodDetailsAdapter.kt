/*
 * Reads and writes a Category of SelsaRenFilterModalQuery with an id, an optional ancestor and a
 * __typename. id goes through the registry adapter for UuidType but is stored as a String, and
 * ancestor is delegated to TranslationTagResponseAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SelsaRenFilterModalQuery.Ancestor
import app.graphql.operations.SelsaRenFilterModalQuery.Category
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodDetailsAdapter : Adapter<Category> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
    var id: String? = null
    var ancestor: Ancestor? = null
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> ancestor = Adapters.nullable(
          Adapters.obj(
            TranslationTagResponseAdapter
          )
        ).fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and __typename are required: if either key is missing, the !! operator throws
    // NullPointerException, while a missing ancestor simply stays null.
    return Category(
      id = id!!,
      ancestor = ancestor,
      __typename = __typename!!,
    )
  }

  /**
   * Keys are written in RESPONSE_NAMES order and id uses the same UuidType adapter as when
   * reading, so the value goes back out unchanged.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("ancestor")
    Adapters.nullable(
      Adapters.obj(
        TranslationTagResponseAdapter
      )
    ).toJson(writer, customScalarAdapters, value.ancestor)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }

  val RESPONSE_NAMES = listOf("id", "ancestor", "__typename")
}

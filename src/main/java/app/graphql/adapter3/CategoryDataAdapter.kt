/*
 * Reads and writes the id, category and __typename fields of a Version value. The id goes through
 * the custom scalar adapter registered for UuidType, and category goes through CategoryEnumAdapter
 * as a nested object. Neither method begins or ends the enclosing object, so the caller must
 * supply a reader or writer already positioned inside it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.PaymentMethodDetailsAdapter as CategoryEnumAdapter
import app.graphql.operations.SelsaRenFilterModalQuery.Category
import app.graphql.operations.SelsaRenFilterModalQuery.Version
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryDataAdapter : Adapter<Version> {
  val RESPONSE_NAMES = listOf("id", "category", "__typename")

  /**
   * Each pass stores the value for the matched index, and the loop ends once selectName returns no
   * index in RESPONSE_NAMES.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Version {
    var __id: String? = null
    var category: Category? = null
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // A JSON null here leaves category null, and so does a missing "category" key.
        1 -> category = Adapters.nullable(Adapters.obj(CategoryEnumAdapter)).fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and __typename are required. If either key never appeared, !! throws NullPointerException
    // while building the Version.
    return Version(
      id = __id!!,
      category = category,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Version,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("category")
    Adapters.nullable(Adapters.obj(CategoryEnumAdapter)).toJson(writer, customScalarAdapters, value.category)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}

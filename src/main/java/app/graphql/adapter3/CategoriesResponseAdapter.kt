/*
 * Converts the categories query data to and from JSON. Its one field is a nullable list of
 * nullable Category entries, and each entry goes through CategoryAdapter3, which is passed true as
 * the second obj argument.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CategoriesQuery.CategoriesData
import app.graphql.operations.CategoriesQuery.Category
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object CategoriesResponseAdapter : Adapter<CategoriesData> {
  val RESPONSE_NAMES: List<String> = listOf("categories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesData {
    // The type List<Category?>? allows both a missing list and null elements, and the outer and
    // inner nullable wrappers cover those two cases.
    var _categories: List<Category?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _categories =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryAdapter3,
            true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CategoriesData(
      categories = _categories
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoriesData,
  ) {
    writer.name("categories")
    // toJson uses the same wrapper chain as fromJson, so output follows the input's shape.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryAdapter3,
        true)))).toJson(writer, customScalarAdapters, value.categories)
  }
}

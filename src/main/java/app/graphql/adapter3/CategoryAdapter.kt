/*
 * Converts a CategoryWrapper to and from a JSON object holding one nullable "category" object, and
 * hands that nested object to ParentRefAdapter in both directions. Reading fills a local as
 * matching names arrive and then builds the wrapper. Writing emits the same name.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IdInput.Category
import app.graphql.operations.IdInput.CategoryWrapper
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CategoryAdapter : Adapter<CategoryWrapper> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategoryWrapper {
    var category: Category? = null
    while (true) {
      // Index 0 matches "category" in RESPONSE_NAMES and any other result ends the loop, so if the
      // field is missing, category stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> category = ParentRefAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CategoryWrapper(
      category = category
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoryWrapper
  ) {
    writer.name("category")
    ParentRefAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.category)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "category",
  )
}

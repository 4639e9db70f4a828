/*
 * Converts a Category between GraphQL response JSON and the FundsPaymentMethodInstance.Category
 * data class. fromJson walks the object's keys by their index in RESPONSE_NAMES, gathers id,
 * translationTag and parent into locals, and builds the Category once the loop ends. toJson writes
 * the same three names back in that order. Scalars use adapters looked up by schema type in
 * customScalarAdapters, and parent is handed to LazyBankSelectionAdapter2 wrapped as a nullable
 * object.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.FundsPaymentMethodInstance.Category
import app.graphql.adapter.FundsPaymentMethodInstance.Parent
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import app.schema.UuidType

public object CategoryAdapter2 : Adapter<Category> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Category {
    var id: String? = null
    var translationTag: String? = null
    var parent: Parent? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value; any index the
    // when does not list, such as the end-of-object result, ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is required: it is asserted non-null when the Category is
        // built, so a missing or null id throws.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> translationTag =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        2 -> parent = Adapters.nullable(Adapters.obj(LazyBankSelectionAdapter2)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Category(
      id = id!!,
      translationTag = translationTag,
      parent = parent
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Category
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("translationTag")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.translationTag)
    writer.name("parent")
    Adapters.nullable(Adapters.obj(LazyBankSelectionAdapter2)).toJson(writer, customScalarAdapters,
        value.parent)
  }

  /**
   * The positions in this list are the indices matched in fromJson, so reordering it without
   * changing the when branches sends values into the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "translationTag",
    "parent"
  )
}

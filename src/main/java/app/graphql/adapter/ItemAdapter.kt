/*
 * Converts the Version type to and from JSON and delegates the nested image and category objects
 * to ImageAdapter and CategoryAdapter. VersionedItemAdapter in turn uses this adapter for its
 * version field. Data therefore flows from VersionedItemAdapter through this adapter down to the
 * image and category adapters, and each level calls the next through Adapters.obj and
 * Adapters.nullable.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType
import app.graphql.adapter.PaymentMethodInstanceWithSiblings.Category
import app.graphql.adapter.PaymentMethodInstanceWithSiblings.Image as Image2
import app.graphql.adapter.PaymentMethodInstanceWithSiblings.Version

object ItemAdapter : Adapter<Version> {
  /**
   * Positions here must stay aligned with the when branches 0 to 4 below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "restrictions",
    "image",
    "category",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Version {
    var id: String? = null
    var restrictions: List<String?>? = null
    var image: Image2? = null
    var category: Category? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).fromJson(reader,
            customScalarAdapters) as String
        // The layers allow a null list and also null elements inside a present list.
        1 -> restrictions = Adapters.nullable(Adapters.list(Adapters.nullable(
            customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type)))).fromJson(reader,
            customScalarAdapters) as List<String?>?
        2 -> image = Adapters.nullable(Adapters.obj(ImageAdapter)).fromJson(reader, customScalarAdapters) as Image2?
        3 -> category = Adapters.nullable(Adapters.obj(CategoryAdapter)).fromJson(reader, customScalarAdapters) as Category?
        4 -> __typename = customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).fromJson(reader,
            customScalarAdapters) as String
        else -> break
      }
    }
    // filterNotNull drops null elements, so ["a", null, "b"] becomes ["a", "b"], while a null list
    // stays null. Only id and __typename are forced with !!.
    return Version(
      id = id!!,
      restrictions = restrictions?.filterNotNull(),
      image = image,
      category = category,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Version
  ) {
    writer.name("id")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  UuidType.type).toJson(writer, customScalarAdapters,
        value.id)

    writer.name("restrictions")

    // The value written is the already filtered list, so a read then write of ["a", null] emits
    // ["a"].
    Adapters.nullable(Adapters.list(Adapters.nullable(
        customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type)))).toJson(writer, customScalarAdapters,
        value.restrictions)

    writer.name("image")

    Adapters.nullable(Adapters.obj(ImageAdapter)).toJson(writer, customScalarAdapters, value.image)

    writer.name("category")

    Adapters.nullable(Adapters.obj(CategoryAdapter)).toJson(writer, customScalarAdapters, value.category)

    writer.name("__typename")

    customScalarAdapters.responseAdapterFor<String>(customScalar =  StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

  }
}

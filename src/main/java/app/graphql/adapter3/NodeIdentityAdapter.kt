/*
 * Converts a FilteredPaymentMethodQuery Version object between JSON and its model, carrying an id
 * and the __typename. fromJson loops over the keys as they come, fills locals by index and then
 * constructs the Version. toJson writes both keys in a fixed order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object NodeIdentityAdapter : Adapter<FilteredPaymentMethodQuery.Version> {
  /**
   * Index 0 is "id" and index 1 is "__typename", matching the when branches below; editing one
   * means editing the other.
   */
  val RESPONSE_NAMES = listOf("id", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilteredPaymentMethodQuery.Version {
    // Both locals are lateinit, so a Version object missing either key fails with
    // UninitializedPropertyAccessException at construction.
    lateinit var id: String
    lateinit var __typename: String

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is typed String but decoded by whatever adapter customScalarAdapters has
        // registered for UuidType, so that adapter must produce a String.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> __typename =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FilteredPaymentMethodQuery.Version(id = id, __typename = __typename)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilteredPaymentMethodQuery.Version
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}

/*
 * Reads and writes a maker payment method made of two required strings. id is parsed with the
 * custom scalar adapter registered for UuidType, and categoryId with the one for StringType. Both
 * adapters are looked up from customScalarAdapters on each call, in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery.MakerPaymentMethod
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

internal object IdCategoryIdResponseAdapter : Adapter<MakerPaymentMethod> {
  val RESPONSE_NAMES: List<String> = listOf("id", "categoryId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakerPaymentMethod {
    var _id: String? = null
    var _categoryId: String? = null
    while(true) {
      // Fields are matched by index, not by position in the JSON, so id and categoryId may arrive
      // in either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> _categoryId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its field was missing, so a response without id or
    // categoryId fails instead of producing a partial object.
    return MakerPaymentMethod(
      id = _id!!,
      categoryId = _categoryId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakerPaymentMethod,
  ) {
    writer.name("id")
    // toJson uses the same UuidType adapter as fromJson, so id is written in the form it was read.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("categoryId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.categoryId)
  }
}

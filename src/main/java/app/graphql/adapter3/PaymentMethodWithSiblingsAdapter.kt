/*
 * Reads and writes the maker payment method of AvailableOperationsQuery, which holds a __typename
 * plus the fields of a fragment read by VersionedItemAdapter. Reading makes two passes over the
 * same JSON object: the first collects __typename, and the second starts again from the beginning
 * for the fragment.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.VersionedItemAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

internal object PaymentMethodWithSiblingsAdapter :
    Adapter<AvailableOperationsQuery.MakerPaymentMethod> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableOperationsQuery.MakerPaymentMethod {
    // __typename is required. If the first pass never sees it, the !! below throws
    // NullPointerException.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The fragment adapter must receive the reader at the start of the object. This call must
    // therefore stay after both the first loop and the rewind.
    val _paymentMethodInstanceWithSiblings = VersionedItemAdapter.fromJson(reader,
        customScalarAdapters)
    return AvailableOperationsQuery.MakerPaymentMethod(
      __typename = __typename!!,
      paymentMethodInstanceWithSiblings = _paymentMethodInstanceWithSiblings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableOperationsQuery.MakerPaymentMethod,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

    // No name is written before this call, so the fragment's fields land in the same object as
    // __typename, mirroring how they were read.
    VersionedItemAdapter.toJson(writer, customScalarAdapters, value.paymentMethodInstanceWithSiblings)
  }
}

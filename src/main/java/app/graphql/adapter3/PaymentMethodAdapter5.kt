/*
 * Handles the MakerPaymentMethodAlternate of AvailableOperationsQuery, which pairs __typename with
 * the VersionedItemAdapter fragment. The reader is consumed twice: a first pass takes __typename,
 * rewind returns to the start of the object, and VersionedItemAdapter reads the whole object again
 * into paymentMethodInstanceWithSiblings. Writing emits __typename and then the fragment's fields
 * into the object the caller has already opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.VersionedItemAdapter
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object PaymentMethodAdapter5 : Adapter<AvailableOperationsQuery.MakerPaymentMethodAlternate> {
    /**
     * Only __typename is matched in the first pass; all other fields are read by
     * VersionedItemAdapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AvailableOperationsQuery.MakerPaymentMethodAlternate {
        var __typename: String? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from the start
        jsonReader.rewind()
        val makerPaymentMethodAlternate = VersionedItemAdapter.fromJson(jsonReader, customScalarAdapters)

        // A missing __typename fails here with NullPointerException, even when the fragment
        // parsed.
        return AvailableOperationsQuery.MakerPaymentMethodAlternate(
          __typename = __typename!!,
          paymentMethodInstanceWithSiblings = makerPaymentMethodAlternate
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableOperationsQuery.MakerPaymentMethodAlternate,
    ) = with(jsonWriter) {
      name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.__typename)
      VersionedItemAdapter.toJson(this, customScalarAdapters, value.paymentMethodInstanceWithSiblings)
    }
}

/*
 * Converts SellMakerPaymentMethod of OperationsPaginatedQuery, an object whose only own field is
 * __typename, plus a fragment decoded by VersionedItemAdapter. fromJson reads __typename, rewinds,
 * and lets VersionedItemAdapter decode the same object into paymentMethodInstanceWithSiblings.
 * toJson writes __typename and then the fragment's fields into the same JSON object, with no key
 * of their own.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.VersionedItemAdapter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodWrapperAdapter: Adapter<OperationsPaginatedQuery.SellMakerPaymentMethod> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.SellMakerPaymentMethod {
        // Filled only by the loop below. If the object has no __typename, the !! in the
        // constructor call throws NullPointerException after the fragment has already been
        // decoded.
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds to the object's start before VersionedItemAdapter reads the fragment fields from the
        // same reader.
        reader.rewind()
        val paymentMethodInstanceWithSiblings = VersionedItemAdapter.fromJson(reader, customScalarAdapters)
        return OperationsPaginatedQuery.SellMakerPaymentMethod(
            __typename = __typename!!,
            paymentMethodInstanceWithSiblings = paymentMethodInstanceWithSiblings
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedQuery.SellMakerPaymentMethod) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // Must follow the __typename write inside the same open object, because no name is written
        // for the fragment here.
        VersionedItemAdapter.toJson(writer, customScalarAdapters, value.paymentMethodInstanceWithSiblings)
    }
}

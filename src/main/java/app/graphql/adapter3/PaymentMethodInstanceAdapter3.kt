/*
 * Handles the buy maker payment method of OperationsPaginatedQuery in two passes over one object:
 * first __typename, then, after a rewind, VersionedItemAdapter for the
 * paymentMethodInstanceWithSiblings fragment. The write path emits __typename and then the
 * fragment's own fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.VersionedItemAdapter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * PaymentMethodInstanceAdapter3 - Handles BuyMakerPaymentMethod (polymorphic union member)
 *
 * Uses VersionedItemAdapter with __typename extraction
 */
object PaymentMethodInstanceAdapter3 : Adapter<OperationsPaginatedQuery.BuyMakerPaymentMethod> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.BuyMakerPaymentMethod {
        var __typename: String? = null

        // Only index 0 keeps this loop running; if __typename never appears, the variable stays
        // null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()

        val paymentMethodInstanceWithSiblings = VersionedItemAdapter.fromJson(reader, customScalarAdapters)

        // That null case fails here: __typename!! throws a NullPointerException after the fragment
        // has already been parsed.
        return OperationsPaginatedQuery.BuyMakerPaymentMethod(
            __typename = __typename!!,
            paymentMethodInstanceWithSiblings = paymentMethodInstanceWithSiblings
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedQuery.BuyMakerPaymentMethod) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // VersionedItemAdapter writes its fields straight into the open object after __typename,
        // with no name of its own.
        VersionedItemAdapter.toJson(writer, customScalarAdapters, value.paymentMethodInstanceWithSiblings)
    }
}

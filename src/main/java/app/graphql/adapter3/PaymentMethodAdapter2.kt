/*
 * Builds a recommended payment method from its typename plus a fragment parsed by
 * PaymentMethodResponseAdapter. fromJson makes two passes over the same object: first it picks out
 * __typename, then it rewinds and lets the fragment adapter read the whole object again from its
 * start. toJson writes __typename and then lets the fragment adapter append its own keys to the
 * same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery.RecommendedPaymentMethod
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodAdapter2 : Adapter<GetSuggestedPaymentMethodsByCountryQuery.RecommendedPaymentMethod> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPaymentMethod {
        var recommendedPaymentMethod___typename: String? = null
        // The first pass selects only __typename, and its loop ends on any other selectName
        // result. The remaining keys are read in the second pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendedPaymentMethod___typename = customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val paymentMethod = app.graphql.adapter.PaymentMethodResponseAdapter.fromJson(reader, customScalarAdapters)
        // __typename is asserted, so an object without it throws NullPointerException, and this
        // happens only after the fragment has already been read.
        return RecommendedPaymentMethod(
            __typename = recommendedPaymentMethod___typename!!,
            paymentMethod = paymentMethod
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendedPaymentMethod
    ) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No key is written for paymentMethod. Its fields land directly in this object next to
        // __typename, matching how fromJson read them from the same object.
        app.graphql.adapter.PaymentMethodResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}

/*
 * Parses and writes one category element of SearchPaymentMethodCategoryByDepthQuery;
 * CategoriesAdapter calls it for each non-null entry of the categories list. It reads __typename,
 * rewinds, and has PaymentMethodResponseAdapter parse the same object into paymentMethod. On
 * output, it writes __typename followed by that adapter's fields.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.PaymentMethodResponseAdapter
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * PaymentMethodNodeAdapter - Parses a category of SearchPaymentMethodCategoryByDepthQuery
 *
 * Handles __typename extraction and delegates to PaymentMethodResponseAdapter
 */
object PaymentMethodNodeAdapter : Adapter<SearchPaymentMethodCategoryByDepthQuery.Category> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPaymentMethodCategoryByDepthQuery.Category {
        var __typename: String? = null

        // Only index 0 keeps the loop running; a missing __typename leaves null behind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()

        val paymentMethod = PaymentMethodResponseAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! then throws a NullPointerException for a category object lacking
        // __typename, even though paymentMethod was already parsed.
        return SearchPaymentMethodCategoryByDepthQuery.Category(
            __typename = __typename!!,
            paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPaymentMethodCategoryByDepthQuery.Category) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // The payment method fields follow __typename in the same object, under no nested name.
        PaymentMethodResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}

/*
 * Decodes and encodes the root data of SearchPaymentMethodCategoryByDepthQuery; its single
 * categories field is a list whose elements are passed to PaymentMethodNodeAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * CategoriesAdapter - Parses the data of SearchPaymentMethodCategoryByDepthQuery
 *
 * Extracts the 'categories' field as a nullable list of nullable categories
 */
object CategoriesAdapter : Adapter<SearchPaymentMethodCategoryByDepthQuery.Data> {

    val RESPONSE_NAMES = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPaymentMethodCategoryByDepthQuery.Data {
        var categories: List<SearchPaymentMethodCategoryByDepthQuery.Category?>? = null

        // The loop stays only while selectName returns 0; if the field is absent, categories stays
        // null, and if it repeats, the last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The whole list may be null and so may each element; a JSON array holding one object
            // and one null yields a two-item list whose second item is null.
            categories = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PaymentMethodNodeAdapter, true)))).fromJson(reader, customScalarAdapters)
        }

        return SearchPaymentMethodCategoryByDepthQuery.Data(
            categories = categories
        )
    }

    /**
     * Writes just the name and its value, so the caller must already have opened the enclosing
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPaymentMethodCategoryByDepthQuery.Data) {
        writer.name("categories")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PaymentMethodNodeAdapter, true)))).toJson(writer, customScalarAdapters, value.categories)
    }
}

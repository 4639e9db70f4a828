/*
 * Reads and writes a Category whose JSON object holds a __typename string and a PaymentMethod,
 * which PaymentMethodResponseAdapter decodes from the same object. fromJson first scans for
 * __typename, then rewinds and hands the whole object to that adapter. toJson writes __typename
 * first and lets the same adapter add its own fields after it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod
import app.graphql.adapter.PaymentMethodResponseAdapter
import app.graphql.operations.CategoriesQuery.Category
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object CategoryAdapter3 : Adapter<Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 matches the only entry in RESPONSE_NAMES, and any other selectName
                // result ends the scan before the rewind below.
                0 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds the buffered object so PaymentMethodResponseAdapter reads it from its start.
        reader.rewind()
        val paymentMethod: PaymentMethod = PaymentMethodResponseAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object carried no __typename key.
        return Category(typename!!, paymentMethod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        PaymentMethodResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }

    val RESPONSE_NAMES = listOf("__typename")
}

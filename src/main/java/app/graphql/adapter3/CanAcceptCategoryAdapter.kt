/*
 * Reads and writes FilteredPaymentMethodQuery.Data, which has a nullable boolean and a nested
 * category object whose fields ItemDataAdapter handles. fromJson collects whichever names appear,
 * in any order, and stops at the first selectName result that is not a listed index. toJson writes
 * both names even when their values are null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object CanAcceptCategoryAdapter : Adapter<FilteredPaymentMethodQuery.Data> {
    /**
     * Branches 0 and 1 in the when below follow this order, so reordering the list means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("canAccept", "category")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    FilteredPaymentMethodQuery.Data {
        var canAccept: Boolean? = null
        var category: FilteredPaymentMethodQuery.Category? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canAccept = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The object adapter is wrapped in nullable, so "category": null gives a null
                // category without calling ItemDataAdapter; for example
                // {"canAccept":true,"category":null} gives Data(true, null).
                1 -> category = Adapters.nullable(
                    Adapters.obj(
                        ItemDataAdapter,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FilteredPaymentMethodQuery.Data(canAccept, category)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilteredPaymentMethodQuery.Data
    ) {
        writer.name("canAccept")
            .also { Adapters.NullableBooleanAdapter.apply { toJson(writer, customScalarAdapters, value.canAccept) } }
        writer.name("category")
            .also {
                Adapters.nullable(Adapters.obj(
                    ItemDataAdapter,
                    false
                )).apply { toJson(writer, customScalarAdapters, value.category) }
            }
    }
}

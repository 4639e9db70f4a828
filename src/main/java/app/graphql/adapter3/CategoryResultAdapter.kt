/*
 * Maps the Data root of PaymentMethodFormCategoryQuery, whose single field, category, is a nested
 * object parsed and written by BankSelectionAdapter. No field is checked for presence, so fromJson
 * does not fail on its own: an object with no category name yields Data(category = null).
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object CategoryResultAdapter : Adapter<PaymentMethodFormCategoryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("category")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaymentMethodFormCategoryQuery.Data {
        var category: PaymentMethodFormCategoryQuery.Category? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Decoding of the nested object is delegated to BankSelectionAdapter, wrapped by
                // Adapters.obj and then Adapters.nullable; toJson uses the same chain, so both
                // directions stay symmetric.
                0 -> category =
                    Adapters.nullable(Adapters.obj(BankSelectionAdapter, false)).fromJson(reader,
                        customScalarAdapters)

                else -> return PaymentMethodFormCategoryQuery.Data(
                    category = category
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentMethodFormCategoryQuery.Data
    ) {
        writer.name("category")
        Adapters.nullable(Adapters.obj(BankSelectionAdapter, false)).toJson(writer,
            customScalarAdapters, value.category)
    }
}

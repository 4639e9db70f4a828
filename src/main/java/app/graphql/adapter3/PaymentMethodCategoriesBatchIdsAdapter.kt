/*
 * Writes PaymentMethodCategoriesBatchQuery's two variables, ids and operationType, into an object
 * the caller has opened. fromJson only throws, through error(), an IllegalStateException.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.PaymentMethodCategoriesBatchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/** Writes PaymentMethodCategoriesBatchQuery's variables: the category ids and the operation type. */
internal object PaymentMethodCategoriesBatchIdsAdapter : Adapter<PaymentMethodCategoriesBatchQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodCategoriesBatchQuery =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodCategoriesBatchQuery) {
        writer.name("ids")
        // ids is written as a JSON array of strings using the non-nullable String adapter, so an
        // empty list becomes an empty array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("operationType")
        // operationType is written by CurrencyIdScalarAdapter, as in PaymentInputAdapter.
        CurrencyIdScalarAdapter.toJson(writer, customScalarAdapters, value.operationType)
    }
}

/*
 * Maps the PaymentMethodCategory object of GetPayoutOperationDetailsQuery, whose one field,
 * currency, is delegated in both directions to CurrencyDataAdapter4 wrapped by Adapters.obj and
 * Adapters.nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object CurrencyResponseAdapter3: Adapter<GetPayoutOperationDetailsQuery.PaymentMethodCategory> {
    val RESPONSE_NAMES = listOf("currency")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.PaymentMethodCategory {
        var _currency: GetPayoutOperationDetailsQuery.Currency? = null
        // Any index other than 0 ends the loop, and a repeated currency key keeps the last value
        // read.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _currency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter4, true)).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // There is no null check here, so if currency never appears the category is built with a
        // null currency.
        return GetPayoutOperationDetailsQuery.PaymentMethodCategory(
                _currency)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.PaymentMethodCategory) {
        writer.name("currency")
        Adapters.nullable(Adapters.obj(CurrencyDataAdapter4, true)).toJson(writer, customScalarAdapters, value.currency)
    }
}

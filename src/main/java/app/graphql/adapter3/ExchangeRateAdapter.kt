/*
 * Maps the DebitCardRate object of PrepaidCardRateQuery to and from JSON. Both fields are optional
 * nested objects: exchangeCurrency goes through CurrencyResponseAdapter2 and exchangeAmount
 * through FeeOptionsAdapter. Each is wrapped in Adapters.nullable in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PrepaidCardRateQuery
import app.graphql.operations.PrepaidCardRateQuery.DebitCardRate
import app.graphql.operations.PrepaidCardRateQuery.ExchangeAmount
import app.graphql.operations.PrepaidCardRateQuery.ExchangeCurrency
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object ExchangeRateAdapter : Adapter<PrepaidCardRateQuery.DebitCardRate> {

    val RESPONSE_NAMES = listOf("exchangeCurrency", "exchangeAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRate {

        var exchangeCurrency: ExchangeCurrency? = null
        var exchangeAmount: ExchangeAmount? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Indexes 0 and 1 follow RESPONSE_NAMES. Any other index ends the loop, which
                // happens once the object has no more listed names.
                0 -> exchangeCurrency = Adapters.nullable(Adapters.obj(CurrencyResponseAdapter2)).fromJson(reader, customScalarAdapters)
                1 -> exchangeAmount = Adapters.nullable(Adapters.obj(FeeOptionsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nothing is required here, so an empty object yields a DebitCardRate with both fields
        // null.
        return DebitCardRate(exchangeCurrency, exchangeAmount)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRate
    ) {

        // toJson writes both names, even for null values, in the same order as RESPONSE_NAMES.
        writer.name("exchangeCurrency")
        Adapters.nullable(Adapters.obj(CurrencyResponseAdapter2)).toJson(writer, customScalarAdapters, value.exchangeCurrency)
        writer.name("exchangeAmount")
        Adapters.nullable(Adapters.obj(FeeOptionsAdapter)).toJson(writer, customScalarAdapters, value.exchangeAmount)
    }
}

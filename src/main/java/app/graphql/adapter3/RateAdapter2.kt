/*
 * Reads and writes the sell variant of an available operation in AvailableOperationsQuery: six
 * fields, each matched by its position in RESPONSE_NAMES, with nested objects delegated to four
 * other adapters. Unlike the __typename-plus-fragment adapters beside it, it reads __typename in
 * the same single pass as the other fields, with no rewind. Output emits the fields in list order,
 * with __typename last.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * RateAdapter2 - Parses operation rate fields for OnOperationsSell
 *
 * Converts JSON response fields to OnOperationsSell objects using base adapters
 *
 * Fields read: rate, rateInfo, displayRate, currency, makerPaymentMethod, __typename
 */
object RateAdapter2 : Adapter<AvailableOperationsQuery.OnOperationsSell> {

    /**
     * __typename sits at index 5, so the when branch for 5 is the one that fills it; the order of
     * the fields in the JSON itself does not matter.
     */
    val RESPONSE_NAMES = listOf("rate", "rateInfo", "displayRate", "currency", "makerPaymentMethod", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.OnOperationsSell {
        var __typename: String? = null
        // rate is kept untyped as Any?, exactly as NullableAnyAdapter returns it.
        var rate: Any? = null
        var rateInfo: AvailableOperationsQuery.RateInfoAlternate? = null
        var displayRate: AvailableOperationsQuery.DisplayRateAlternate? = null
        var currency: AvailableOperationsQuery.CurrencyAlternate? = null
        var makerPaymentMethod: AvailableOperationsQuery.MakerPaymentMethodAlternate? = null

        // Each result from 0 to 5 sets one variable and loops again; anything else breaks. For
        // example, an object holding rate and then __typename gives 0, then 5, then the exit,
        // leaving the four nested objects null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> rateInfo = Adapters.nullable(Adapters.obj(TransferSummaryAdapter)).fromJson(reader, customScalarAdapters)
                2 -> displayRate = Adapters.nullable(Adapters.obj(ExchangeRateResponseAdapter)).fromJson(reader, customScalarAdapters)
                // currency and makerPaymentMethod are built with the extra true argument to
                // Adapters.obj, while rateInfo and displayRate are not.
                3 -> currency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter9, true)).fromJson(reader, customScalarAdapters)
                4 -> makerPaymentMethod = Adapters.nullable(Adapters.obj(PaymentMethodAdapter5, true)).fromJson(reader, customScalarAdapters)
                5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is the only required field; if it is absent, __typename!! throws a
        // NullPointerException.
        return AvailableOperationsQuery.OnOperationsSell(
            rate = rate,
            rateInfo = rateInfo,
            displayRate = displayRate,
            currency = currency,
            makerPaymentMethod = makerPaymentMethod,
            __typename = __typename!!
        )
    }

    /**
     * Writes all six names, in the same order as RESPONSE_NAMES, into an object the caller has
     * already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOperationsQuery.OnOperationsSell) {
        writer.name("rate")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rate)
        writer.name("rateInfo")
        Adapters.nullable(Adapters.obj(TransferSummaryAdapter)).toJson(writer, customScalarAdapters, value.rateInfo)
        writer.name("displayRate")
        Adapters.nullable(Adapters.obj(ExchangeRateResponseAdapter)).toJson(writer, customScalarAdapters, value.displayRate)
        writer.name("currency")
        Adapters.nullable(Adapters.obj(CurrencyDataAdapter9, true)).toJson(writer, customScalarAdapters, value.currency)
        writer.name("makerPaymentMethod")
        Adapters.nullable(Adapters.obj(PaymentMethodAdapter5, true)).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}

/*
 * Converts the OnBuyOperation fragment of the paginated operations query between JSON and its
 * Kotlin class. fromJson collects six keys, in any order, into nullable locals and requires only
 * __typename before building the result. Nested objects use sibling adapters:
 * SettlementAmountsAdapter for rateInfo, RateInfoAdapter2 for displayRate,
 * CurrencyDataResponseAdapter for currency and PaymentMethodInstanceAdapter3 for
 * makerPaymentMethod. toJson writes all six keys in RESPONSE_NAMES order, with __typename last.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.operations.OperationsPaginatedQuery.OnBuyOperation
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.StringType

object RateDataAdapter : Adapter<OnBuyOperation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBuyOperation {
        var rate: Any? = null
        var rateInfo: OperationsPaginatedQuery.BuyRateInfo? = null
        var displayRate: OperationsPaginatedQuery.BuyDisplayRate? = null
        var currency: OperationsPaginatedQuery.BuyCurrency? = null
        var makerPaymentMethod: OperationsPaginatedQuery.BuyMakerPaymentMethod? = null
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rate = AnyAdapter.fromJson(reader, customScalarAdapters)
                // rateInfo and displayRate are wrapped by obj without the second argument, which
                // currency and makerPaymentMethod pass as true; keep each call the same in
                // fromJson and toJson.
                1 -> rateInfo = nullable(obj(
                    SettlementAmountsAdapter)).fromJson(reader, customScalarAdapters)
                2 -> displayRate = nullable(obj(
                    RateInfoAdapter2)).fromJson(reader, customScalarAdapters)
                3 -> currency = nullable(obj(
                    CurrencyDataResponseAdapter,
                    true)).fromJson(reader, customScalarAdapters)
                4 -> makerPaymentMethod = nullable(obj(
                    PaymentMethodInstanceAdapter3,
                    true)).fromJson(reader, customScalarAdapters)
                // __typename is entry 5, so it is captured even when it arrives after the other
                // fields. Unlike the other fields, it is read without a nullable wrapper.
                5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename!! throws NullPointerException when the key never appeared, even if every
        // other field was read.
        return OnBuyOperation(rate,
            rateInfo, displayRate, currency, makerPaymentMethod, __typename!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBuyOperation
    ) {
        writer.name("rate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
        writer.name("rateInfo")
        nullable(obj(
            SettlementAmountsAdapter)).toJson(writer, customScalarAdapters, value.rateInfo)
        writer.name("displayRate")
        nullable(obj(
            RateInfoAdapter2)).toJson(writer, customScalarAdapters, value.displayRate)
        writer.name("currency")
        nullable(obj(
            CurrencyDataResponseAdapter,
            true)).toJson(writer, customScalarAdapters, value.currency)
        writer.name("makerPaymentMethod")
        nullable(obj(
            PaymentMethodInstanceAdapter3,
            true)).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * Positions in this list are the branch numbers in fromJson; for example "currency" is 3 and
     * "__typename" is 5.
     */
    val RESPONSE_NAMES = listOf("rate", "rateInfo", "displayRate", "currency", "makerPaymentMethod", "__typename")
}

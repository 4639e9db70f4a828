/*
 * Converts the OnOperationsBuy type of AvailableOperationsQuery, which has six fields, to and from
 * JSON. fromJson collects each field as selectName reports its index, leaves absent ones null, and
 * requires only __typename when building the result. Nested objects go to FundsSummaryAdapter,
 * RateInfoAdapter, CurrencyDataAdapter10 and PaymentMethodWithSiblingsAdapter through
 * nullable(obj(...)) wrappers. toJson rebuilds the same wrappers and writes every field in list
 * order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.NullableAnyAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateAdapter: Adapter<AvailableOperationsQuery.OnOperationsBuy> {
    /**
     * Index positions here match the when branches 0 to 5 in fromJson, and toJson writes the names
     * by hand in this same order, so adding a field means updating all three places.
     */
    val RESPONSE_NAMES = listOf("rate", "rateInfo", "displayRate", "currency", "makerPaymentMethod", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.OnOperationsBuy {
        // Declared Any?, so this adapter puts no type on rate; its form depends on
        // NullableAnyAdapter.
        var rate: Any? = null
        var rateInfo: AvailableOperationsQuery.RateInfo? = null
        var displayRate: AvailableOperationsQuery.DisplayRate? = null
        var currency: AvailableOperationsQuery.Currency? = null
        var makerPaymentMethod: AvailableOperationsQuery.MakerPaymentMethod? = null
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // rateInfo is decoded by FundsSummaryAdapter and displayRate by RateInfoAdapter,
                // not by the adapter sharing its name, and toJson keeps the same pairing. The flag
                // passed to obj is false for these two but true for currency and
                // makerPaymentMethod, matching per field in both directions.
                1 -> rateInfo = nullable(obj(
                    FundsSummaryAdapter,
                    false
                )).fromJson(reader, customScalarAdapters)

                2 -> displayRate = nullable(obj(
                    RateInfoAdapter,
                    false
                )).fromJson(reader, customScalarAdapters)

                3 -> currency = nullable(obj(
                    CurrencyDataAdapter10,
                    true
                )).fromJson(reader, customScalarAdapters)

                4 -> makerPaymentMethod = nullable(obj(
                    PaymentMethodWithSiblingsAdapter,
                    true
                )).fromJson(reader, customScalarAdapters)

                5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example: an object holding only __typename and a null rate yields an OnOperationsBuy
        // with all five other fields null, while an object without __typename throws
        // NullPointerException here.
        return AvailableOperationsQuery.OnOperationsBuy(
            rate = rate,
            rateInfo = rateInfo,
            displayRate = displayRate,
            currency = currency,
            makerPaymentMethod = makerPaymentMethod,
            __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOperationsQuery.OnOperationsBuy) {
        // Every key is written, including those whose value is null, so the output always has all
        // six names.
        writer.name("rate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rate)
        writer.name("rateInfo")
        nullable(obj(
            FundsSummaryAdapter,
            false
        )).toJson(writer, customScalarAdapters, value.rateInfo)
        writer.name("displayRate")
        nullable(obj(
            RateInfoAdapter,
            false
        )).toJson(writer, customScalarAdapters, value.displayRate)
        writer.name("currency")
        nullable(obj(
            CurrencyDataAdapter10,
            true
        )).toJson(writer, customScalarAdapters, value.currency)
        writer.name("makerPaymentMethod")
        nullable(obj(
            PaymentMethodWithSiblingsAdapter,
            true
        )).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}

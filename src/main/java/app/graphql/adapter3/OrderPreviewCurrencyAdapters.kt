/*
 * Holds two near-identical adapters for the local and wallet currencies of a Dalrenix payment
 * order preview. Each reads __typename in a first pass and rewinds the reader to the start of the
 * same JSON object. It then hands that object to CurrencyAdapter2 for the currency data fields,
 * and the result pairs the type name with that data. On writing, __typename comes first and
 * CurrencyAdapter2 then adds its fields into the same object, so the caller must have opened it.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/* The Dalrenix order preview's two currencies (PaymentAdapter4): __typename, then the currency data fragment, as CurrencyDataFieldAdapter2 reads its own. */

/** The order's local currency. */
object CurrencyDataAdapter14 : Adapter<GetDalrenixPaymentOrderPreviewQuery.LocalCurrency> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentOrderPreviewQuery.LocalCurrency {
        var typename: String? = null
        // The loop runs while the current name is __typename and stops on any other result of
        // selectName; a repeated __typename keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets CurrencyAdapter2 see the object's fields from the start, including those
        // that came before __typename.
        reader.rewind()
        // typename!! is evaluated before CurrencyAdapter2 runs, so a missing type name throws a
        // NullPointerException before any currency field is read.
        return GetDalrenixPaymentOrderPreviewQuery.LocalCurrency(typename!!, CurrencyAdapter2.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDalrenixPaymentOrderPreviewQuery.LocalCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

/** The order's wallet currency. */
object CurrencyDataFieldAdapter : Adapter<GetDalrenixPaymentOrderPreviewQuery.WalletCurrency> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentOrderPreviewQuery.WalletCurrency {
        var typename: String? = null
        // Uses the same two-pass read as the local currency: type name first, then a rewind, then
        // the currency data from the same object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        return GetDalrenixPaymentOrderPreviewQuery.WalletCurrency(typename!!, CurrencyAdapter2.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes the same layout as the local currency: __typename, then CurrencyAdapter2's fields in
     * the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDalrenixPaymentOrderPreviewQuery.WalletCurrency) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
    }
}

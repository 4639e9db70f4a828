/*
 * Maps the top-level data of PaymentMethodInstanceByPuriQuery, whose single paymentMethodsInstance
 * field is parsed and written by FundsPaymentMethodAdapter wrapped to allow null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PaymentMethodInstanceByPuriQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentMethodsInstanceAdapter : Adapter<PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData> {
    private val RESPONSE_NAMES: List<kotlin.String> = listOf("paymentMethodsInstance")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData {
        var _paymentMethodsInstance: PaymentMethodInstanceByPuriQuery.PaymentMethodsInstance? = null
        // The loop exits once selectName no longer yields an index from RESPONSE_NAMES, so a
        // response without the key leaves the instance null rather than failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null is accepted through Adapters.nullable; a non-null object is handed
                // to FundsPaymentMethodAdapter, and the result is cast to the query's
                // PaymentMethodsInstance type.
                0 -> _paymentMethodsInstance = Adapters.nullable(Adapters.obj(FundsPaymentMethodAdapter, true)).fromJson(reader, customScalarAdapters) as PaymentMethodInstanceByPuriQuery.PaymentMethodsInstance?
                else -> break

            }
        }

        return PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData(
            paymentMethodsInstance= _paymentMethodsInstance
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData,
    ) {
        writer.name("paymentMethodsInstance")
        Adapters.nullable(Adapters.obj(FundsPaymentMethodAdapter, true)).toJson(writer, customScalarAdapters, value.paymentMethodsInstance)
    }
}

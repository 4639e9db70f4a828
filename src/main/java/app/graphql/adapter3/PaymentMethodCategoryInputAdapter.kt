/*
 * Writes the variables of FundsPaymentMethodsListQuery: a required paymentMethodCategoryId string
 * and an optional isThirdParty flag; reading is not supported and fromJson always errors.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentMethodCategoryInputAdapter : Adapter<FundsPaymentMethodsListQuery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodsListQuery = error("Input type used in output position")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FundsPaymentMethodsListQuery,
    ) {
        writer.name("paymentMethodCategoryId")
        // The category id is always written, using the adapter registered for StringType.
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)

        // Only a Present optional produces the isThirdParty key; any other Optional leaves the key
        // out of the output rather than writing null.
        if (value.isThirdParty is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("isThirdParty")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isThirdParty)
        }
    }
}

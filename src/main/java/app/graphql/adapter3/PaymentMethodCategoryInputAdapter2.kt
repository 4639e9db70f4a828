/*
 * Writes the variables of GetPaymentMethodInstancesQuery as a JSON object, and fromJson always
 * throws IllegalStateException, so the adapter only writes. paymentMethodCategoryId is always
 * written. isThirdParty is written only when it is Optional.Present, so an Absent value drops the
 * key instead of writing false.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.StringType

object PaymentMethodCategoryInputAdapter2 : Adapter<GetPaymentMethodInstancesQuery>  {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodInstancesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodInstancesQuery) {
        writer.name("paymentMethodCategoryId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)
        
        // For example, Present(true) writes isThirdParty as true, while Absent writes nothing
        // after the category id.
        if (value.isThirdParty is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("isThirdParty")
            Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.isThirdParty)
        }
    }
}

/*
 * Serializes the variables of GetDrareraWithdrawUrlQuery, imported here as PaymentRequestInput, to
 * JSON. Three string fields are always written, followed by an optional mfaCode. fromJson always
 * throws, because this type only goes out as input.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraWithdrawUrlQuery as PaymentRequestInput
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.graphql.runtime.nullable
import app.graphql.runtime.present
import app.schema.StringType

object PaymentRequestInputAdapter : Adapter<PaymentRequestInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentRequestInput {
        // error() throws IllegalStateException for any decode attempt.
        error("Input type used in output position")

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentRequestInput) {
        writer.name("sourceAmount")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.sourceAmount)
        writer.name("paymentMethodCategoryId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)
        writer.name("redirectUrl")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.redirectUrl)
        // mfaCode is written only when it is Present. When it is absent, the key is left out of
        // the JSON entirely instead of being sent with a value. A Present wrapping null still
        // passes this check, so the key is written and the value goes through the nullable
        // adapter.
        if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present<*>) {
            writer.name("mfaCode")
            present(nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
        }
    }
}

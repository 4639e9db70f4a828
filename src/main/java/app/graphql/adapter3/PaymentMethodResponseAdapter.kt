/*
 * Decodes the data of OperationPaymentMethodQuery as its __typename plus the fields read by the
 * PaymentMethodResponseAdapter in app.graphql.adapter. That adapter shares this object's simple
 * name, so it is called with its full package. toJson writes __typename and then lets that adapter
 * write its fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.operations.OperationPaymentMethodQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object PaymentMethodResponseAdapter: Adapter<OperationPaymentMethodQuery.Data> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationPaymentMethodQuery.Data {
        var _typename: kotlin.String? = null
        // Only index 0 is handled, and every other result ends the scan.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // Rewinds the current object before the fragment adapter reads the same payload, so the order
        // of these two calls must stay as is.
        reader.rewind()
        val paymentMethod = app.graphql.adapter.PaymentMethodResponseAdapter.fromJson(reader, customScalarAdapters)
        // _typename!! throws NullPointerException when the payload lacked __typename, after the
        // fragment has already been parsed.
        return OperationPaymentMethodQuery.Data(
                    _typename!!
                    , paymentMethod)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationPaymentMethodQuery.Data) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        app.graphql.adapter.PaymentMethodResponseAdapter.toJson( writer, customScalarAdapters, value.paymentMethod )
    }
}

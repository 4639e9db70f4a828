/*
 * Maps the PaymentMethodInstance of GetPayoutOperationDetailsQuery as a typename plus a fragment.
 * fromJson reads __typename, rewinds and hands the whole object to InstanceAdapter, while toJson
 * writes __typename and lets InstanceAdapter add the remaining fields to the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object OperationPaymentMethodResponseAdapter: Adapter<GetPayoutOperationDetailsQuery.PaymentMethodInstance> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.PaymentMethodInstance {
        var _typename: kotlin.String? = null
        // The loop ends on any index other than 0, and the fields the fragment needs are read
        // later by InstanceAdapter.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // Rewinds the object before InstanceAdapter reads it again; the two calls must keep this order.
        reader.rewind()
        val operationPaymentMethodInstance = InstanceAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws NullPointerException if the object had no __typename.
        return GetPayoutOperationDetailsQuery.PaymentMethodInstance(_typename!!, operationPaymentMethodInstance)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.PaymentMethodInstance) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No name call precedes this, because InstanceAdapter writes the names of its own fields.
        InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
    }
}

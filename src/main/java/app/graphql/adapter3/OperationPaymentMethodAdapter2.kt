/*
 * Reads and writes the maker payment method of GetMergedOperationDetailsQuery as a __typename plus
 * an instance that InstanceAdapter reads from the same JSON object. fromJson picks out __typename
 * in one pass, rewinds, and lets InstanceAdapter read the object again. toJson writes __typename
 * and then the instance with no name of its own.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object OperationPaymentMethodAdapter2 : Adapter<GetMergedOperationDetailsQuery.MakerPaymentMethod>  {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMergedOperationDetailsQuery.MakerPaymentMethod {
        var __typename: String? = null
        // The loop stops at the first selectName result other than 0, and every other field is
        // left for InstanceAdapter.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // The reader is rewound before InstanceAdapter reads. __typename has no check and fails on
        // the assertion below if missing.
        reader.rewind()
        val operationPaymentMethodInstance = InstanceAdapter.fromJson(reader, customScalarAdapters)
        // InstanceAdapter has already read by the time __typename!! runs, so a missing typename
        // surfaces as NullPointerException only after that read.
        return GetMergedOperationDetailsQuery.MakerPaymentMethod(
            __typename = __typename!!,
            operationPaymentMethodInstance = operationPaymentMethodInstance,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMergedOperationDetailsQuery.MakerPaymentMethod) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        
        InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
    }
}

/*
 * Reads and writes the operation returned by GetDalrenixPaymentOperationDetailsQuery by making
 * several passes over one JSON object. A first pass picks out only __typename, and that value
 * decides whether PaymentDetailsAdapter is run as a fragment. OperationResponseAdapter then reads
 * the shared details from the same object. toJson reverses this by writing __typename, then the
 * fragment fields when present, then the shared details, all into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * Maps an operation holding a typename, an optional DalrenixPayment fragment, and shared operation
 * details.
 */
object DalrenixPaymentOperationAdapter : Adapter<GetDalrenixPaymentOperationDetailsQuery.Operation>  {
    /**
     * Only __typename is selected here, and every other field is left to the adapters that read
     * after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentOperationDetailsQuery.Operation {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException before any fragment is read, because
        // the type test below needs it.
        check(__typename != null) {
            "__typename was not found"
        }
        // The fragment is read only when the typename satisfies "Operations__DalrenixPayment".
        // Otherwise the field is null.
        val onDalrenixPayment = if (possibleTypes("Operations__DalrenixPayment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) 
            reader.run {
                
                rewind()
                PaymentDetailsAdapter.fromJson(reader, customScalarAdapters)
            }
        else
            null
        
        // The reader is rewound again and then OperationResponseAdapter reads unconditionally,
        // whether or not the fragment matched.
        reader.rewind()
        val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
        return GetDalrenixPaymentOperationDetailsQuery.Operation(
            __typename = __typename!!,
            onOperations__DalrenixPayment = onDalrenixPayment,
            operationDetails = operationDetails,
        )
    }

    /**
     * Only __typename gets a name here. PaymentDetailsAdapter and OperationResponseAdapter are
     * called with no preceding name, mirroring how fromJson let them read the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDalrenixPaymentOperationDetailsQuery.Operation) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        
        if (value.onOperations__DalrenixPayment != null) {
            PaymentDetailsAdapter.toJson(writer, customScalarAdapters, value.onOperations__DalrenixPayment)
        }
        
        OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
    }
}

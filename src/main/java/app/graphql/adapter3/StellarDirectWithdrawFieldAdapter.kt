/*
 * Decodes an operation of GetStellarDirectWithdrawOperationDetailsQuery by reading one JSON object
 * up to three times. The first pass reads __typename. The second pass, only for a matching type,
 * reads through StellarDirectWithdrawDetailsAdapter. The last pass reads the common operation
 * fields through OperationResponseAdapter. Each later pass starts with reader.rewind(), so the
 * reader must support rewinding. toJson writes the same three parts into one object in that order,
 * skipping the Stellar part when it is null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Decodes an operation whose StellarDirectWithdraw fields are present only when __typename matches that
 * fragment's possible types.
 */
object StellarDirectWithdrawFieldAdapter: Adapter<GetStellarDirectWithdrawOperationDetailsQuery.Operation> {
    /**
     * Only __typename is read directly. The fragment adapters read every other field on their own
     * passes.
     */
    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectWithdrawOperationDetailsQuery.Operation {
        var __typename: String? = null
        var onOperations__StellarDirectWithdraw: GetStellarDirectWithdrawOperationDetailsQuery.OnOperations__StellarDirectWithdraw? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without __typename the operation cannot be matched to a type, so decoding stops here
        // with IllegalStateException.
        if(__typename == null) { throw IllegalStateException("__typename was not found".toString()) }
        // A type match is tested against the schema's possible types. Without a match,
        // onOperations__StellarDirectWithdraw stays null.
        if(possibleTypes("Operations__StellarDirectWithdraw").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // The reader is rewound before each fragment adapter reads from it, so the fragment sees
            // the current object's fields.
            reader.rewind()
            onOperations__StellarDirectWithdraw = StellarDirectWithdrawDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        // This rewind is needed on both paths, because the typename loop or the Stellar pass has
        // already moved the reader past the object's start.
        reader.rewind()
        val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
        return GetStellarDirectWithdrawOperationDetailsQuery.Operation(
            __typename = __typename,
            onOperations__StellarDirectWithdraw = onOperations__StellarDirectWithdraw,
            operationDetails = operationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStellarDirectWithdrawOperationDetailsQuery.Operation) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // A null Stellar part writes nothing, so an operation of another type is written without
        // those ten keys.
        if (value.onOperations__StellarDirectWithdraw != null) {
            StellarDirectWithdrawDetailsAdapter.toJson(writer, customScalarAdapters, value.onOperations__StellarDirectWithdraw)
        }
        OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
    }
}

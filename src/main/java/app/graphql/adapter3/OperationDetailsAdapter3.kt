/*
 * Parses GetDlocalDirectWithdrawOperationDetailsQuery.Operation by reading one JSON object up to
 * three times. The first pass reads __typename. If the type matches Operations__DirectDlocal,
 * TransferDataAdapter reads the object again. Finally OperationResponseAdapter reads the shared
 * details. Each later pass starts with reader.rewind(). toJson writes __typename and then lets
 * each fragment adapter add its fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object OperationDetailsAdapter3 : Adapter<GetDlocalDirectWithdrawOperationDetailsQuery.Operation> {
    /**
     * Only __typename is read directly; every other field is left for the fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetDlocalDirectWithdrawOperationDetailsQuery.Operation {
        var typename: String? = null
        var transferData: GetDlocalDirectWithdrawOperationDetailsQuery.OnOperations__DirectDlocal? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }
        // The type condition cannot be evaluated without a typename, so a missing __typename fails
        // here with IllegalStateException.
        check(typename != null) { "__typename was not found" }
        // When typename is not among the possible types for this condition, the fragment is
        // skipped and transferData stays null.
        if (
                possibleTypes("Operations__DirectDlocal").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null
            )
        ) {
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            transferData = TransferDataAdapter.fromJson(reader, customScalarAdapters)
        }
        // This rewind is needed whether or not the fragment branch ran, because the reader has
        // already moved past the fields it consumed.
        reader.rewind()
        val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)

        return GetDlocalDirectWithdrawOperationDetailsQuery.Operation(
            __typename = typename!!,
            onOperations__DirectDlocal = transferData,
            operationDetails = operationDetails
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDlocalDirectWithdrawOperationDetailsQuery.Operation
    ) {
        writer.name("__typename")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename) }
        // The fragment's fields are written only when it is present, which mirrors the conditional
        // read.
        if (value.onOperations__DirectDlocal != null) {
            TransferDataAdapter.toJson(writer, customScalarAdapters, value.onOperations__DirectDlocal)
        }
        OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
    }
}

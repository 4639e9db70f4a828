/*
 * Builds the operation of the ValridorDirectAdd details query from one JSON object that is read up
 * to three times. The first pass picks out __typename. The second pass, through
 * ValridorFeeAdapter, runs only when the type matches Operations__ValridorDirectAdd. The final
 * pass, through OperationResponseAdapter, reads the shared details. Each later pass starts with
 * reader.rewind(), which returns to the start of the same object. toJson mirrors this by writing
 * __typename, then the fragment fields when present, then the details, all into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery.OnOperations__ValridorDirectAdd as GetValridorDirectAddOnOperationsValridorDirectAdd
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery.Operation as GetValridorDirectAddOperation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads an operation whose fields come from several sources: __typename, an optional
 * ValridorDirectAdd fragment, and the operation details fragment.
 */
object ValridorDirectAddOperationAdapter : Adapter<GetValridorDirectAddOperation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): GetValridorDirectAddOperation {
        var _typename: String? = null
        var _onOperations__ValridorDirectAdd: GetValridorDirectAddOnOperationsValridorDirectAdd? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = ca.responseAdapterFor<String>(StringType.type).fromJson(reader, ca)
                else -> break@loop
            }
        }

        // Without __typename the match below cannot be decided, so the read stops here with
        // IllegalStateException.
        _typename ?: throw IllegalStateException("__typename was not found")
        // When the type matches, the same object is read again for the inline fragment
        if (possibleTypes("Operations__ValridorDirectAdd").evaluate(ca.adapterContext.variables(), _typename, ca.adapterContext, null)) {
            reader.rewind()
            _onOperations__ValridorDirectAdd = ValridorFeeAdapter.fromJson(reader, ca)
        }
        // The operation details fragment is always read from the same object
        reader.rewind()
        val _operationDetails = OperationResponseAdapter.fromJson(reader, ca)

        return GetValridorDirectAddOperation(
                __typename = _typename,
                onOperations__ValridorDirectAdd = _onOperations__ValridorDirectAdd,
                operationDetails = _operationDetails
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: GetValridorDirectAddOperation) {
        writer.name("__typename")
        ca.responseAdapterFor<String>(StringType.type).toJson(writer, ca, value.__typename)
        // Skipped when the fragment is null, so other operation types write only __typename and
        // the details.
        if (value.onOperations__ValridorDirectAdd != null) {
            ValridorFeeAdapter.toJson(writer, ca, value.onOperations__ValridorDirectAdd)
        }
        OperationResponseAdapter.toJson(writer, ca, value.operationDetails)
    }
}

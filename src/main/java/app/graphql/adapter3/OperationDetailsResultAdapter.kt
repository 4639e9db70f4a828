/*
 * Decodes and encodes the operation object of GetStellarDirectAddOperationDetailsQuery, whose
 * content depends on its runtime type. fromJson first reads __typename. It decodes the
 * StellarDirectAdd fragment through TransferAdapter2 only when that type matches, then always
 * decodes the shared operationDetails through OperationResponseAdapter. toJson mirrors this,
 * writing all parts into one JSON object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationDetailsResultAdapter: Adapter<GetStellarDirectAddOperationDetailsQuery.Operation> {
    val RESPONSE_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectAddOperationDetailsQuery.Operation {
        var __typename: String? = null
        // Remains null for any non-matching type; toJson later checks this to decide whether to
        // write the fragment.
        var onOperations__StellarDirectAdd: GetStellarDirectAddOperationDetailsQuery.OnOperations__StellarDirectAdd? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename fails here with IllegalStateException before any fragment is read,
        // because the type check below needs it.
        if(__typename == null) { throw IllegalStateException("__typename was not found".toString()) }
        // Example: a __typename of "Operations__StellarDirectAdd" satisfies the possibleTypes
        // check and fills the fragment; any other typename skips the branch and leaves the field
        // null.
        if(possibleTypes("Operations__StellarDirectAdd").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinds to the object's start before each fragment adapter reads, so the fragment sees the
            // current object's fields.
            reader.rewind()
            onOperations__StellarDirectAdd = TransferAdapter2.fromJson(reader, customScalarAdapters)
        }
        // This rewind runs on both paths, because after the __typename loop or after
        // TransferAdapter2 the reader is no longer at the object's start.
        reader.rewind()
        val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
        return GetStellarDirectAddOperationDetailsQuery.Operation(
            __typename = __typename,
            onOperations__StellarDirectAdd = onOperations__StellarDirectAdd,
            operationDetails = operationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStellarDirectAddOperationDetailsQuery.Operation) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is written only when present, so an object of another type produces just
        // __typename and the operationDetails fields.
        if (value.onOperations__StellarDirectAdd != null) {
            TransferAdapter2.toJson(writer, customScalarAdapters, value.onOperations__StellarDirectAdd)
        }
        OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
    }
}

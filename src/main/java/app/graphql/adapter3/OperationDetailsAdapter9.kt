/*
 * Converts the operation of GetAnyOperationDetailsQuery: __typename is read on a first pass, the
 * reader is rewound, and OperationResponseAdapter then parses the same object into
 * operationDetails. Writing puts __typename first and lets OperationResponseAdapter add its fields
 * to the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * OperationDetailsAdapter9 - Wraps base adapter for full operation query
 *
 * Pattern: __typename wrapper + OperationDetails base adapter
 */
object OperationDetailsAdapter9 : Adapter<GetAnyOperationDetailsQuery.Operation> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAnyOperationDetailsQuery.Operation {
        var __typename: String? = null

        // Only index 0 keeps the loop going; a repeated __typename keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()

        val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes __typename!! throw a NullPointerException, after
        // operationDetails has already been read.
        return GetAnyOperationDetailsQuery.Operation(
            __typename = __typename!!,
            operationDetails = operationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAnyOperationDetailsQuery.Operation) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No separate name precedes the fragment, so its fields sit beside __typename.
        OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
    }
}

/*
 * Reads an Operation in up to three passes over the same JSON object. The first pass reads
 * __typename. The second runs only for the matching concrete type and goes through
 * TransactionAdapter. The last goes through OperationResponseAdapter for the shared details. Each
 * later pass relies on rewind, so the reader must be able to return to the start of the object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationDetails
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery.Operation
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object OperationAdapter2 : Adapter<Operation> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Operation {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with an IllegalStateException, because the type test
        // below cannot run without it. This also means the !! further down cannot throw.
        check(__typename != null) {
            "__typename was not found"
        }
        // The inline fragment is only read when the concrete type matches
        val onOperations__DrareraDirectAdd = if (possibleTypes("Operations__DrareraDirectAdd").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding lets TransactionAdapter see the whole object, including keys the typename
            // loop did not take. A __typename of Operations__DrareraDirectAdd takes this branch;
            // any other value leaves the fragment null.
            reader.rewind()
            TransactionAdapter.fromJson(reader, customScalarAdapters)
        } else null
        // This rewind runs in both cases, because either the typename loop or TransactionAdapter
        // has already consumed the object.
        reader.rewind()
        val operationDetails: OperationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
        return Operation(
            __typename = __typename!!,
            onOperations__DrareraDirectAdd = onOperations__DrareraDirectAdd,
            operationDetails = operationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Operation) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // The fragment and the details have no key of their own. Their fields go straight into the
        // current object after __typename, and the fragment's fields are written only when it was
        // read.
        if (value.onOperations__DrareraDirectAdd != null) {
            TransactionAdapter.toJson(writer, customScalarAdapters, value.onOperations__DrareraDirectAdd)
        }
        OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
    }
}

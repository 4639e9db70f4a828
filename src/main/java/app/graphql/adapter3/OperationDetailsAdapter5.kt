/*
 * Decodes an Operation by reading its __typename first and then going back over the same JSON
 * object twice. If possibleTypes says the typename matches Operations__VirtualAccountAdd, the
 * object is decoded again by TransferDetailsAdapter as the fragment; after that it is always
 * decoded by OperationResponseAdapter into operationDetails. Because of this the reader must
 * support rewind to the start of the current object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery.OnOperations__VirtualAccountAdd as OnOperationsVirtualAccountAdd
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery.Operation
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationDetailsAdapter5 : Adapter<Operation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Operation {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException, since the fragment check below cannot be
    // evaluated without it.
    check(__typename != null) {
      "__typename was not found"
    }

    var onOperations__VirtualAccountAdd: OnOperationsVirtualAccountAdd? = null
    if (possibleTypes("Operations__VirtualAccountAdd").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) { // fragment on Operations__VirtualAccountAdd
      // The loop above has already consumed the object, so the reader must return to its start
      // before the fragment adapter reads it.
      reader.rewind()
      onOperations__VirtualAccountAdd = TransferDetailsAdapter.fromJson(reader, customScalarAdapters)
    }

    // The reader is rewound again so operationDetails sees the whole object, whether or not the
    // fragment branch ran.
    reader.rewind()
    val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
    return Operation(
      __typename = __typename,
      onOperations__VirtualAccountAdd = onOperations__VirtualAccountAdd,
      operationDetails = operationDetails,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Operation) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields and the operationDetails fields are written into the same JSON object
    // after __typename, so their keys end up side by side.
    if (value.onOperations__VirtualAccountAdd != null) {
      TransferDetailsAdapter.toJson(writer, customScalarAdapters, value.onOperations__VirtualAccountAdd)
    }

    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }

  val RESPONSE_NAMES = listOf("__typename")
}

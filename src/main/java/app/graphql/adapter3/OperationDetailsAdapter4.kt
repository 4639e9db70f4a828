/*
 * Decodes the polymorphic operation of the direct withdraw details query in up to three passes
 * over the same object. The first pass finds __typename. If the type matches, the reader is
 * rewound and TransactionAdapter2 reads the DrareraDirectWithdraw fragment. The reader is then
 * rewound again so OperationResponseAdapter can read the shared operationDetails fields. toJson
 * writes the same parts, in that order, into one flat object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery.OnOperations__DrareraDirectWithdraw
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery.Operation
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object OperationDetailsAdapter4 : Adapter<Operation> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Operation {
    var onOperations__DrareraDirectWithdraw: OnOperations__DrareraDirectWithdraw? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename makes check throw an IllegalStateException with this message, because
    // the type test below needs the type name.
    check(__typename != null) {
      "__typename was not found"
    }
    // The fragment is only decoded when __typename matches Operations__DrareraDirectWithdraw; for
    // any other type onOperations__DrareraDirectWithdraw stays null.
    if (possibleTypes("Operations__DrareraDirectWithdraw").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // After the first loop the reader has passed every key, so rewinding returns it to the
      // object's start and the fragment adapter can read the fields that the first pass skipped.
      reader.rewind()
      onOperations__DrareraDirectWithdraw = TransactionAdapter2.fromJson(reader, customScalarAdapters)
    }
    // This rewind runs whether or not the fragment was read, so operationDetails is always read
    // from the object's start.
    reader.rewind()
    val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
    return Operation(
      __typename = __typename,
      onOperations__DrareraDirectWithdraw = onOperations__DrareraDirectWithdraw,
      operationDetails = operationDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Operation) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written without a name of their own, which merges them into the
    // same object as __typename.
    if (value.onOperations__DrareraDirectWithdraw != null) {
      TransactionAdapter2.toJson(writer, customScalarAdapters, value.onOperations__DrareraDirectWithdraw)
    }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }
}

/*
 * Builds a GetPaymentOperationDetailsQuery.Operation from an object whose concrete type is known
 * only from __typename. fromJson reads __typename first, then checks two type conditions; for each
 * match it rewinds and lets the matching adapter read the type-specific fields. It then rewinds
 * once more so OperationResponseAdapter reads the shared fields. toJson writes __typename, any
 * non-null type-specific part and then the shared part into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object OperationDetailsAdapter : Adapter<GetPaymentOperationDetailsQuery.Operation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.Operation {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The type checks below need the name, so an object without __typename fails here with
    // IllegalStateException.
    check(__typename != null) { "__typename was not found" }

    var onOperations__Payment: GetPaymentOperationDetailsQuery.OnOperations__Payment? = null
    // possibleTypes evaluates to true when __typename is one of the listed types. For example,
    // "Operations__Payment" fills onOperations__Payment and leaves onOperations__BridgePayin null.
    if (possibleTypes("Operations__Payment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onOperations__Payment = PaymentResultAdapter.fromJson(reader, customScalarAdapters)
    }

    var onOperations__BridgePayin: GetPaymentOperationDetailsQuery.OnOperations__BridgePayin? = null
    if (possibleTypes("Operations__BridgePayin").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onOperations__BridgePayin = BridgePayinFieldAdapter.fromJson(reader, customScalarAdapters)
    }

    // The __typename loop or a branch above has already moved the reader forward, so this rewind
    // is needed even when neither type condition matched.
    reader.rewind()
    val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
    return GetPaymentOperationDetailsQuery.Operation(
      __typename = __typename,
      onOperations__Payment = onOperations__Payment,
      onOperations__BridgePayin = onOperations__BridgePayin,
      operationDetails = operationDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentOperationDetailsQuery.Operation) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.__typename)
    // A type-specific part is written only when it was read, so its fields appear only for the
    // matching __typename.
    if (value.onOperations__Payment != null) {
      PaymentResultAdapter.toJson(writer, customScalarAdapters, value.onOperations__Payment)
    }
    if (value.onOperations__BridgePayin != null) {
      BridgePayinFieldAdapter.toJson(writer, customScalarAdapters, value.onOperations__BridgePayin)
    }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}

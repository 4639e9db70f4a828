/*
 * Handles the top-level Data of the payment operation details query. Its one field, operation, is
 * a nullable object read and written by OperationDetailsAdapter, which is passed true as the
 * second obj argument in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery.Data
import app.graphql.operations.GetPaymentOperationDetailsQuery.Operation
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

public object OperationResponseAdapter2 : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("operation")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    // If the response has no operation field, this stays null and Data carries a null operation.
    var _operation: Operation? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _operation = Adapters.nullable(Adapters.obj(OperationDetailsAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      operation = _operation
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("operation")
    // The field name is written before the nullable wrapper, so the key appears even when
    // operation is null.
    Adapters.nullable(Adapters.obj(OperationDetailsAdapter,
        true)).toJson(writer, customScalarAdapters, value.operation)
  }
}

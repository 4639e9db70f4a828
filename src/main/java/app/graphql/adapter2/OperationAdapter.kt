/*
 * Reads and writes the Data root of RequestOperationMutation; its single operation field is handed
 * to OperationRefAdapter, where id and hash are both required.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RequestOperationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAdapter : Adapter<RequestOperationMutation.Data> {
  val RESPONSE_NAMES = listOf("operation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOperationMutation.Data {
    var _operation: RequestOperationMutation.Operation? = null
    // Only index 0 is matched; an operation field never named leaves Data.operation null, whereas
    // an operation object lacking id or hash fails inside OperationRefAdapter.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _operation = Adapters.nullable(Adapters.obj(OperationRefAdapter)).fromJson(reader, customScalarAdapters) as RequestOperationMutation.Operation?
        else -> break
      }
    }
    return RequestOperationMutation.Data(
      operation = _operation
    )
  }

  /**
   * Writes the operation name whether or not the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOperationMutation.Data) {
    writer.name("operation")
    Adapters.nullable(Adapters.obj(OperationRefAdapter)).toJson(writer, customScalarAdapters, value.operation)
  }
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RequestOperationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAdapter : b_2<RequestOperationMutation.Data> {
  val RESPONSE_NAMES = listOf("operation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): RequestOperationMutation.Data {
    var _operation: RequestOperationMutation.Operation? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nullable nested object decoded by OperationRefAdapter, which itself demands id and hash.
        0 -> _operation = d_2.b(d_2.d(OperationRefAdapter)).fromJson(reader, customScalarAdapters) as RequestOperationMutation.Operation?
        else -> break
      }
    }
    return RequestOperationMutation.Data(
      operation = _operation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: RequestOperationMutation.Data) {
    writer.name("operation")
    // Must use the same adapter chain as fromJson so a written value reads back identically.
    d_2.b(d_2.d(OperationRefAdapter)).toJson(writer, customScalarAdapters, value.operation)
  }
}

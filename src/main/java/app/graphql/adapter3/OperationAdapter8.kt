package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetSendOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Root data for the send-operation query; operation is optional and stays null if absent.
 */
object OperationAdapter8 : b_2<GetSendOperationDetailsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetSendOperationDetailsQuery.Data {
    var operation: GetSendOperationDetailsQuery.Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper surrounds c(OperationTypeAdapter, true); reading and writing must
        // use the same nesting to stay symmetric.
        0 -> operation = app.graphql.runtime.d_2.b(app.graphql.runtime.d_2.c(OperationTypeAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSendOperationDetailsQuery.Data(
      operation = operation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: GetSendOperationDetailsQuery.Data
  ) {
    writer.name("operation")
    app.graphql.runtime.d_2.b(app.graphql.runtime.d_2.c(OperationTypeAdapter, true)).toJson(writer, customScalarAdapters,
        value.operation)
  }
}

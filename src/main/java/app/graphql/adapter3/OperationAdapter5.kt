package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.OperationDetailsAdapter6 as OperationObjectAdapter
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPayoutOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the top-level payout operation details data.
 */
object OperationAdapter5 : b_2<GetPayoutOperationDetailsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPayoutOperationDetailsQuery.Data {
    var operation: GetPayoutOperationDetailsQuery.Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The operation may be null, and the inner adapter is built with a true flag.
        0 -> operation = d_2.b(d_2.c(OperationObjectAdapter, true)).fromJson(reader, customScalarAdapters) as GetPayoutOperationDetailsQuery.Operation?
        else -> break
      }
    }
    // Stays null when "operation" is absent.
    return GetPayoutOperationDetailsQuery.Data(
      operation = operation
    )
  }

  /**
   * The key is always written, with null when there is no operation.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetPayoutOperationDetailsQuery.Data) {
    writer.name("operation")
    d_2.b(d_2.c(OperationObjectAdapter, true)).toJson(writer, customScalarAdapters, value.operation)
  }
}

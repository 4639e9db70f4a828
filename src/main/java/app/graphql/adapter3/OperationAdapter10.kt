/*
 * Decodes and encodes the top-level Data of GetStellarDirectAddOperationDetailsQuery, whose only
 * field is a nullable operation. Both directions pass that field through the same nullable obj
 * chain around OperationDetailsResultAdapter, so reading and writing stay symmetric. The
 * operation's own fields are left entirely to OperationDetailsResultAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery.Data
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery.Operation
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OperationAdapter10 : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf("operation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var operation: Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The operation is wrapped with Adapters.obj and flag true, and may be null.
        0 -> operation = Adapters.nullable(Adapters.obj(OperationDetailsResultAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the response lacks the operation key, Data is still returned with operation null rather
    // than failing.
    return Data(
      operation = operation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("operation")
    Adapters.nullable(Adapters.obj(OperationDetailsResultAdapter, true)).toJson(writer, customScalarAdapters,
        value.operation)
  }
}

/*
 * Reads and writes the single cancelOperation field of the cancel-operation mutation's response
 * data. The value itself goes through StatusScalarAdapter, wrapped so that a JSON null stays null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.StatusScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.CancelOperationMutation
import app.schema.OperationsStatus

object CancelOperationDataAdapter : Adapter<CancelOperationMutation.Data> {
  /**
   * selectName returns an index into this list, so index 0 in fromJson means cancelOperation.
   */
  val RESPONSE_NAMES: List<String> = listOf("cancelOperation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOperationMutation.Data {
    var cancelOperation: OperationsStatus? = null
    // The reader must already be inside the response object. Each index 0 match assigns the field,
    // so a repeated key keeps its last value. Any other result ends the loop, and the field stays
    // null if the key never appeared.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancelOperation = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters) as OperationsStatus?
        else -> break
      }
    }
    return CancelOperationMutation.Data(cancelOperation = cancelOperation)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelOperationMutation.Data) {
    // Only the name/value pair is written, so the caller must have opened the enclosing JSON
    // object.
    writer.name("cancelOperation")
    Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.cancelOperation)
  }
}

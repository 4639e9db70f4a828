/*
 * Reads and writes the Data of ConfirmOperationMutation, which has a single "confirmOperation"
 * field handled by StatusScalarAdapter wrapped in Adapters.nullable. fromJson loops over
 * selectName until it returns an index outside RESPONSE_NAMES. toJson writes the same field back
 * under the same key.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.StatusScalarAdapter
import app.mutations.ConfirmOperationMutation
import app.schema.OperationsStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmOperationResponseAdapter : Adapter<ConfirmOperationMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("confirmOperation")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmOperationMutation.Data {
    var confirmOperation: OperationsStatus? = null
    // The reader must already be positioned inside the object. If "confirmOperation" never appears
    // the field stays null, and a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> confirmOperation = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return ConfirmOperationMutation.Data(
      confirmOperation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmOperationMutation.Data) {
    writer.name("confirmOperation")
    Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.confirmOperation)
  }
}

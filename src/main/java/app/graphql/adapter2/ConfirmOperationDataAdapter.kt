/*
 * Reads and writes the response data of ConfirmOperationMfaCodeMutation, whose single field
 * confirmOperation is an OperationsStatus decoded by StatusScalarAdapter. The Data type is
 * imported under the alias ConfirmOperationMfaCodeData, which names the same class as
 * ConfirmOperationMfaCodeMutation.Data in the object's signature.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.StatusScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.ConfirmOperationMfaCodeMutation
import app.mutations.ConfirmOperationMfaCodeMutation.Data as ConfirmOperationMfaCodeData
import app.schema.OperationsStatus

internal object ConfirmOperationDataAdapter : Adapter<ConfirmOperationMfaCodeMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmOperationMfaCodeData {
    var _confirmOperation: OperationsStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapping StatusScalarAdapter in Adapters.nullable turns a JSON null into a null status
        // instead of passing it to the status adapter; if the key never appears, the status also
        // stays null.
        0 -> _confirmOperation = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ConfirmOperationMfaCodeData(
      confirmOperation = _confirmOperation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmOperationMfaCodeData) {
    writer.name("confirmOperation")
    Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.confirmOperation)
  }

  val RESPONSE_NAMES: List<String> = listOf("confirmOperation")
}

/*
 * Reads and writes the response data of MediateOperationMutation, whose one field mediateOperation
 * is a nullable OperationsStatus decoded by StatusScalarAdapter. It has the same shape as
 * ConfirmOperationDataAdapter, differing only in the field name and in the Data class it builds.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.StatusScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.MediateOperationMutation
import app.mutations.MediateOperationMutation.MediateOperationData
import app.schema.OperationsStatus

internal object MediateOperationDataAdapter : Adapter<MediateOperationMutation.MediateOperationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediateOperationData {
    var _mediateOperation: OperationsStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave mediateOperation null in the built object.
        0 -> _mediateOperation = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MediateOperationData(
      mediateOperation = _mediateOperation
    )
  }

  /**
   * The key is always written, so a null status is sent as an explicit JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediateOperationData) {
    writer.name("mediateOperation")
    Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.mediateOperation)
  }

  val RESPONSE_NAMES: List<String> = listOf("mediateOperation")
}

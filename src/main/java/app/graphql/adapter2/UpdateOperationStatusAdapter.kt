/*
 * Reads and writes the Data root of UpdateOperationStatusMutation, handing its only field,
 * updateOperationStatus, to OperationIdAdapter, which requires an id.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdateOperationStatusMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateOperationStatusAdapter : Adapter<UpdateOperationStatusMutation.Data> {
  val RESPONSE_NAMES = listOf("updateOperationStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOperationStatusMutation.Data {
    var _updateOperationStatus: UpdateOperationStatusMutation.OperationStatusUpdate? = null
    // Stops at the first selectName result other than 0; if updateOperationStatus is absent, Data
    // carries null, but a present object without id throws from OperationIdAdapter.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _updateOperationStatus = Adapters.nullable(Adapters.obj(OperationIdAdapter)).fromJson(reader, customScalarAdapters) as UpdateOperationStatusMutation.OperationStatusUpdate?
        else -> break
      }
    }
    return UpdateOperationStatusMutation.Data(
      updateOperationStatus = _updateOperationStatus
    )
  }

  /**
   * Writes the name even when the value is null, through the same nullable object adapter used for
   * reading.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateOperationStatusMutation.Data) {
    writer.name("updateOperationStatus")
    Adapters.nullable(Adapters.obj(OperationIdAdapter)).toJson(writer, customScalarAdapters, value.updateOperationStatus)
  }
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.UpdateOperationStatusMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateOperationStatusAdapter : b_2<UpdateOperationStatusMutation.Data> {
  /**
   * Indices returned by e1 follow this list's order, so the when branches must match it.
   */
  val RESPONSE_NAMES = listOf("updateOperationStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): UpdateOperationStatusMutation.Data {
    var _updateOperationStatus: UpdateOperationStatusMutation.OperationStatusUpdate? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The field may be null; when present it is decoded as an object holding only the id by
        // OperationIdAdapter.
        0 -> _updateOperationStatus = d_2.b(d_2.d(OperationIdAdapter)).fromJson(reader, customScalarAdapters) as UpdateOperationStatusMutation.OperationStatusUpdate?
        else -> break
      }
    }
    // If the key never appears the loop still ends and the field stays null.
    return UpdateOperationStatusMutation.Data(
      updateOperationStatus = _updateOperationStatus
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: UpdateOperationStatusMutation.Data) {
    writer.name("updateOperationStatus")
    d_2.b(d_2.d(OperationIdAdapter)).toJson(writer, customScalarAdapters, value.updateOperationStatus)
  }
}

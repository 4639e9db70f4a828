/*
 * Reads and writes the updateOperationStatus result as
 * UpdateOperationStatusMutation.OperationStatusUpdate, whose one required field, id, goes through
 * the adapter registered for UuidType.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdateOperationStatusMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationIdAdapter : Adapter<UpdateOperationStatusMutation.OperationStatusUpdate> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOperationStatusMutation.OperationStatusUpdate {
    var _id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns a missing id into a NullPointerException: an object with no id field leaves _id
    // null, and construction fails instead of returning an incomplete result.
    return UpdateOperationStatusMutation.OperationStatusUpdate(
      id = _id!!
    )
  }

  /**
   * Writes id with the bare UuidType adapter, with no nullable wrapper, matching the non-null
   * field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateOperationStatusMutation.OperationStatusUpdate) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}

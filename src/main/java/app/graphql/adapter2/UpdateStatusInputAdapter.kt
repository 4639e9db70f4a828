/*
 * Serialises the two required variables of UpdateOperationStatusMutation, id and status; fromJson
 * always throws IllegalStateException, so only writing works.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.StatusScalarAdapter
import app.mutations.UpdateOperationStatusMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateStatusInputAdapter : Adapter<UpdateOperationStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOperationStatusMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both names are written every time with no Optional check: id through the UuidType adapter from
   * customScalarAdapters, and status through StatusScalarAdapter.writeValue.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateOperationStatusMutation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    StatusScalarAdapter.writeValue(writer, customScalarAdapters, value.status)
  }
}

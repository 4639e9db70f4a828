/*
 * Reads and writes the operation object of RequestOperationMutation as
 * RequestOperationMutation.Operation. The UuidType adapter converts id, and the StringType adapter
 * converts hash; OperationAdapter reaches this object through Adapters.obj.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RequestOperationMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationRefAdapter : Adapter<RequestOperationMutation.Operation> {
  val RESPONSE_NAMES = listOf("id", "hash")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOperationMutation.Operation {
    var _id: String? = null
    var _hash: String? = null
    // Index 0 fills id and 1 fills hash; any other selectName result ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> _hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values are required: if the JSON names id but not hash, _hash stays null and the !!
    // throws NullPointerException.
    return RequestOperationMutation.Operation(
      id = _id!!,
      hash = _hash!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOperationMutation.Operation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
  }
}

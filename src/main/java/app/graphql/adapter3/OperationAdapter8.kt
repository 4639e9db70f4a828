/*
 * Converts the root Data of GetSendOperationDetailsQuery, which holds one nullable operation
 * object, between JSON and Kotlin. OperationTypeAdapter handles the nested object inside
 * Adapters.obj and Adapters.nullable. fromJson stops at the first name index other than 0, so a
 * missing operation key yields null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetSendOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

object OperationAdapter8 : Adapter<GetSendOperationDetailsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSendOperationDetailsQuery.Data {
    var operation: GetSendOperationDetailsQuery.Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper surrounds c(OperationTypeAdapter, true); reading and writing must
        // use the same nesting to stay symmetric.
        0 -> operation = Adapters.nullable(Adapters.obj(OperationTypeAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSendOperationDetailsQuery.Data(
      operation = operation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSendOperationDetailsQuery.Data
  ) {
    // The operation key is always written, even when value.operation is null.
    writer.name("operation")
    Adapters.nullable(Adapters.obj(OperationTypeAdapter, true)).toJson(writer, customScalarAdapters,
        value.operation)
  }
}

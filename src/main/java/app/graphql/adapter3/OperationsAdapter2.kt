/*
 * Maps the top-level Data of LastOperationPaymentMethodQuery, whose only key is operations. The
 * nested object is handed to EdgesAdapter2, wrapped by Adapters.obj and Adapters.nullable, in both
 * directions. fromJson stops when selectName returns anything but 0 and builds Data from whatever
 * was read.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object OperationsAdapter2 : Adapter<LastOperationPaymentMethodQuery.Data> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf("operations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LastOperationPaymentMethodQuery.Data {
    // Stays null when the response has no operations key, and Data is built with that null.
    var operations: LastOperationPaymentMethodQuery.Operations? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operations = Adapters.nullable(Adapters.obj(EdgesAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LastOperationPaymentMethodQuery.Data(
      operations = operations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LastOperationPaymentMethodQuery.Data
  ) {
    // The key is always written, and a null value is passed on to the nullable wrapper to encode.
    writer.name("operations")
    Adapters.nullable(Adapters.obj(EdgesAdapter2)).toJson(writer,
        customScalarAdapters, value.operations)
  }
}

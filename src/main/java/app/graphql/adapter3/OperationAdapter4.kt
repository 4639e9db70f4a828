/*
 * Maps the Data root of the virtual-account add operation details query to and from JSON. The root
 * holds one nullable operation object, which OperationDetailsAdapter5 handles inside obj(true) and
 * nullable() wrappers.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery.Data
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery.Operation
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OperationAdapter4 : Adapter<Data> {
  val RESPONSE_NAMES = listOf("operation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var operation: Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, so an inner adapter can call reader.rewind() and
        // read the same object again; a JSON null or absent key gives a null operation.
        0 -> operation = OperationDetailsAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      operation = operation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("operation")
    OperationDetailsAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.operation)
  }
}

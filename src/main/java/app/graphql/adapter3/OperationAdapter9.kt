/*
 * Reads and writes the top-level Data of the card operation details query, whose only field is a
 * nullable operation object parsed by OperationDetailsAdapter8. A missing or null operation leaves
 * Data.operation null rather than failing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

public object OperationAdapter9 : Adapter<GetJaltaTorCardOperationDetailsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("operation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJaltaTorCardOperationDetailsQuery.Data {
    var operation: GetJaltaTorCardOperationDetailsQuery.Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the plain obj wrappers in the other files, this one passes true, and toJson
        // passes the same flag, so both directions wrap OperationDetailsAdapter8 in the same way.
        0 -> operation = Adapters.nullable(Adapters.obj(OperationDetailsAdapter8, true)).fromJson(reader,
            customScalarAdapters) as GetJaltaTorCardOperationDetailsQuery.Operation?
        else -> break
      }
    }
    return GetJaltaTorCardOperationDetailsQuery.Data(
      operation = operation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetJaltaTorCardOperationDetailsQuery.Data) {
    writer.name("operation")
    Adapters.nullable(Adapters.obj(OperationDetailsAdapter8, true)).toJson(writer, customScalarAdapters, value.operation)
  }
}

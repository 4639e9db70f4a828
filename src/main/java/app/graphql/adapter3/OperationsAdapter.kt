/*
 * Maps the top-level Data of OperationsPaginatedQuery to and from JSON. Its one field, operations,
 * is a nullable object whose fields are handled by PageAdapter. fromJson returns Data with
 * operations null when the key is missing. toJson always writes the operations name and leaves the
 * null case to Adapters.nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.operations.OperationsPaginatedQuery.Operations as OperationsConnection
import app.graphql.operations.OperationsPaginatedQuery.Data as QueryData
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OperationsAdapter : Adapter<OperationsPaginatedQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("operations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery.Data {
    var operations: OperationsConnection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // OperationsConnection is the Operations type aliased in the imports, so PageAdapter's
        // result is stored without conversion.
        0 -> operations = Adapters.nullable(Adapters.obj(PageAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return QueryData(
      operations = operations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QueryData,
  ) {
    writer.name("operations")
    Adapters.nullable(Adapters.obj(PageAdapter)).toJson(writer, customScalarAdapters, value.operations)
  }
}

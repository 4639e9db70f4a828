/*
 * Converts GetPayoutOperationDetailsQuery's data root. Its only field, operation, is a nullable
 * object handled by OperationDetailsAdapter6 through the alias OperationObjectAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.OperationDetailsAdapter6 as OperationObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPayoutOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAdapter5 : Adapter<GetPayoutOperationDetailsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.Data {
    var operation: GetPayoutOperationDetailsQuery.Operation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.obj gets a true flag here, and toJson builds the identical wrapper, so reading
        // and writing treat the operation object the same way.
        0 -> operation = Adapters.nullable(Adapters.obj(OperationObjectAdapter, true)).fromJson(reader, customScalarAdapters) as GetPayoutOperationDetailsQuery.Operation?
        else -> break
      }
    }
    // A missing or null operation leaves the field null rather than failing, unlike the required
    // __typename reads in the fragment adapters of this package.
    return GetPayoutOperationDetailsQuery.Data(
      operation = operation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.Data) {
    writer.name("operation")
    Adapters.nullable(Adapters.obj(OperationObjectAdapter, true)).toJson(writer, customScalarAdapters, value.operation)
  }
}

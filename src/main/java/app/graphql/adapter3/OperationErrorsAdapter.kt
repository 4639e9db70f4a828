/*
 * Reads and writes the progress object of the operation error query, which holds only
 * operationErrors, a nullable list of nullable error objects, each handled by ErrorAdapter.
 * fromJson keeps the list null when the field is absent. toJson writes the list back through the
 * same nested nullable and list wrappers, so null entries survive a round trip.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDirectSellDlocalErrorQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object OperationErrorsAdapter : Adapter<GetDirectSellDlocalErrorQuery.GetDirectSellDlocalProgress> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDirectSellDlocalErrorQuery.GetDirectSellDlocalProgress {
    var operationErrors: List<GetDirectSellDlocalErrorQuery.OperationError?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationErrors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ErrorAdapter)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetDirectSellDlocalErrorQuery.GetDirectSellDlocalProgress(
      operationErrors = operationErrors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDirectSellDlocalErrorQuery.GetDirectSellDlocalProgress) {
    writer.name("operationErrors")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ErrorAdapter)))).toJson(writer, customScalarAdapters, value.operationErrors)
  }

  val RESPONSE_NAMES: List<String> = listOf("operationErrors")
}

/*
 * Converts GetDalrenixPaymentProgress, which holds the operationErrors of
 * GetDalrenixPaymentErrorQuery, to and from JSON. The single field is a nullable list of nullable
 * error objects, each decoded and encoded by ErrorAdapter2. toJson mirrors fromJson with the
 * identical adapter chain.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixPaymentErrorQuery.OperationError as ErrorType
import app.graphql.operations.GetDalrenixPaymentErrorQuery.GetDalrenixPaymentProgress
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OperationErrorsAdapter2 : Adapter<GetDalrenixPaymentProgress> {
  val RESPONSE_NAMES: List<String> = listOf("operationErrors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentProgress {
    var operationErrors: List<ErrorType?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null list and a list with null entries are both kept as they are. For example, [{...},
        // null] gives two elements, the second of them null.
        0 -> operationErrors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ErrorAdapter2)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetDalrenixPaymentProgress(
      operationErrors = operationErrors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDalrenixPaymentProgress,
  ) {
    writer.name("operationErrors")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ErrorAdapter2)))).toJson(writer, customScalarAdapters, value.operationErrors)
  }
}

/*
 * Converts the Stellar direct-withdraw progress object to and from JSON. Its one field,
 * operationErrors, is a nullable list of nullable entries, each read and written by
 * ErrorResponseAdapter. OperationError is imported under the alias ErrorResponse, so both names
 * refer to one type. fromJson stops reading at the first selectName result other than 0.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery.OperationError as ErrorResponse
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object OperationErrorsResponseAdapter :
    Adapter<GetStellarDirectWithdrawErrorsQuery.GetStellarDirectWithdrawProgress> {
  val RESPONSE_NAMES: List<String> = listOf("operationErrors")

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStellarDirectWithdrawErrorsQuery.GetStellarDirectWithdrawProgress {
    // This stays null when the field is absent. Individual null entries are kept in the list, as
    // the element type ErrorResponse? permits.
    var _operationErrors: List<ErrorResponse?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _operationErrors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ErrorResponseAdapter,
            false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetStellarDirectWithdrawErrorsQuery.GetStellarDirectWithdrawProgress(
      operationErrors = _operationErrors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStellarDirectWithdrawErrorsQuery.GetStellarDirectWithdrawProgress,
  ) {
    writer.name("operationErrors")
    // toJson uses the same wrapper nesting as fromJson, so a null list and null elements are both
    // written back out.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ErrorResponseAdapter,
        false)))).toJson(writer, customScalarAdapters, value.operationErrors)
  }
}

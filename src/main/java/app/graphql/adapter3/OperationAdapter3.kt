/*
 * Reads and writes the top-level Data of GetDrareraDirectWithdrawOperationDetailsQuery. Its only
 * field, operation, is handed to OperationDetailsAdapter4 wrapped by obj(true) and nullable(), and
 * toJson uses the same wrapping.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAdapter3 : Adapter<GetDrareraDirectWithdrawOperationDetailsQuery.Data> {
  val RESPONSE_NAMES = listOf(
      "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraDirectWithdrawOperationDetailsQuery.Data {
    var operation: GetDrareraDirectWithdrawOperationDetailsQuery.Operation? = null
    // Only index 0 is recognised; any other result ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operation = OperationDetailsAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // operation is not forced with !!, so a response whose operation is absent yields Data with a
    // null operation instead of throwing.
    return GetDrareraDirectWithdrawOperationDetailsQuery.Data(
        operation = operation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDrareraDirectWithdrawOperationDetailsQuery.Data) {
    writer.name("operation")
    OperationDetailsAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.operation)
  }
  }

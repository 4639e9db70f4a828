/*
 * Writes the single operationId variable of GetStellarDirectWithdrawErrorsQuery as a JSON field,
 * and refuses any attempt to read that type back from JSON.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

internal object OperationIdInputAdapter3 : Adapter<GetStellarDirectWithdrawErrorsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectWithdrawErrorsQuery {
    // Reading always fails, because this adapter only serialises values.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStellarDirectWithdrawErrorsQuery,
  ) {
    writer.name("operationId")
    // No nullable wrapper is used here, unlike in the response adapters, so operationId is written
    // as a non-null string.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
  }
}

/*
 * Serializes the variables of GetVirtualCardTransactionsQuery into JSON. fromJson always throws
 * because these variables are only written.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInputAdapter : Adapter<GetVirtualCardTransactionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetVirtualCardTransactionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetVirtualCardTransactionsQuery
  ) {
    // pageSize is required and is written unconditionally through the non-null Int adapter.
    writer.name("pageSize")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // paginationToken is left out unless it is Present. A Present null writes an explicit null,
    // which stays distinct from not sending the token at all.
    if (value.paginationToken is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paginationToken")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.paginationToken)
    }
  }
}

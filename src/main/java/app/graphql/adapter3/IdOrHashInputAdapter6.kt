/*
 * Writes the idOrHash variable of GetDrareraDirectWithdrawOperationDetailsQuery as one named JSON
 * entry through the registry adapter for StringType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOrHashInputAdapter6 : Adapter<GetDrareraDirectWithdrawOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraDirectWithdrawOperationDetailsQuery {
    // The adapter is write-only: decoding the query from a response always throws, so a reader is
    // never consumed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDrareraDirectWithdrawOperationDetailsQuery) {
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }

}

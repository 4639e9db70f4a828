/*
 * Writes the variables of GetPayoutOperationDetailsQuery as JSON. The only variable, idOrHash, is
 * written as a string through the String scalar adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IdOrHashInputAdapter10 : Adapter<GetPayoutOperationDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPayoutOperationDetailsQuery {
    // Parsing is not supported: fromJson always throws, because this adapter handles only the
    // query's variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPayoutOperationDetailsQuery,
  ) {
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.idOrHash)
  }
}

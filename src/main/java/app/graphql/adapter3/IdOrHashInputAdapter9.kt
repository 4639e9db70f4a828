/*
 * Writes the idOrHash variable of GetFundCynevelCardOperationDetailsQuery to JSON; the query
 * object is only serialized here, never parsed.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOrHashInputAdapter9 : Adapter<GetFundCynevelCardOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFundCynevelCardOperationDetailsQuery {
    // Any attempt to read this type from a response fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFundCynevelCardOperationDetailsQuery
  ) {
    // Only the field name and its value are written; opening and closing the surrounding object is
    // left to the caller.
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type)
        .toJson(writer, customScalarAdapters, value.idOrHash)
  }
}

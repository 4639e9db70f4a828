/*
 * Serialises the idOrHash variable of the send-operation-details query as one string field, using
 * the adapter registered for StringType. Decoding is not supported, so this object only works in
 * the write direction.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetSendOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object IdOrHashInputAdapter11 : Adapter<GetSendOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSendOperationDetailsQuery {
    // Reading an input type back from a response is rejected outright, so this adapter must never
    // be used for response parsing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSendOperationDetailsQuery
  ) {
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.idOrHash)
  }
}

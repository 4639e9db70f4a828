/*
 * Serialises the idOrHash variable of the payment operation details query using the StringType
 * scalar adapter. It works in the writing direction only.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

public object IdOrHashInputAdapter14 : Adapter<GetDalrenixPaymentOperationDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDalrenixPaymentOperationDetailsQuery {
    // Every fromJson call throws IllegalStateException, because this value is only ever written,
    // never parsed from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixPaymentOperationDetailsQuery,
  ) {
    // No beginObject call appears here. The name is written into whatever object the writer
    // already has open.
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.idOrHash)
  }
}

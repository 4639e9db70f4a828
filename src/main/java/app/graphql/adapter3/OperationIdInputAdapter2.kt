/*
 * Writes the required operationId variable of the payment error query as a string. Reading this
 * variable type is unsupported and throws.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetDalrenixPaymentErrorQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

internal object OperationIdInputAdapter2 : Adapter<GetDalrenixPaymentErrorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDalrenixPaymentErrorQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixPaymentErrorQuery,
  ) {
    // The key is written unconditionally because operationId is not wrapped in an Optional. Its
    // value goes through the adapter registered for StringType.
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.operationId)
  }
}

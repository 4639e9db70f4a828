/*
 * Converts the payment result, a single required operationId string, between JSON and
 * MakeDalrenixPayment, using the scalar adapter for StringType. MakeDalrenixPaymentAdapter nests
 * it through obj() and Adapters.nullable, so only the field itself is handled here.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeDalrenixPaymentMutation.MakeDalrenixPayment
import app.schema.StringType

internal object OperationIdResultAdapter : Adapter<MakeDalrenixPayment> {
  public val RESPONSE_NAMES: List<String> = listOf("operationId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeDalrenixPayment {
    var _operationId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated operationId overwrites the earlier one.
        0 -> _operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required, so when it never appeared or was null, !! throws
    // NullPointerException.
    return MakeDalrenixPayment(
      operationId = _operationId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeDalrenixPayment
  ) {
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
  }
}

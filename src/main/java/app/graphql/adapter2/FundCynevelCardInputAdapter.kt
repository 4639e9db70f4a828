/*
 * Reads and writes the MakeFundCynevelCardPayload object, whose three fields are operationId,
 * sourceAmount and userId. MakeFundCynevelCardDataAdapter uses it for the makeFundCynevelCard
 * field. fromJson fills local variables in whatever order the keys arrive and then builds the
 * payload. toJson writes the same three keys in a fixed order.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.MakeFundCynevelCardMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FundCynevelCardInputAdapter : Adapter<MakeFundCynevelCardMutation.MakeFundCynevelCardPayload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardPayload {
    var operationId: String? = null
    // Held as Any and passed through AnyAdapter, so this adapter imposes no numeric type on the
    // amount.
    var sourceAmount: Any? = null
    var userId: String? = null

    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES. Reordering that list without these
      // branches would store values in the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        1 -> sourceAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> userId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. For example, a payload carrying only operationId and userId
    // reaches sourceAmount!! with null and throws NullPointerException.
    return MakeFundCynevelCardMutation.MakeFundCynevelCardPayload(
      operationId = operationId!!,
      sourceAmount = sourceAmount!!,
      userId = userId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardPayload,
  ) {
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)

    writer.name("sourceAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceAmount)

    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.userId)
  }

  val RESPONSE_NAMES: List<String> = listOf("operationId", "sourceAmount", "userId")
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.MakeFundCynevelCardMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FundCynevelCardInputAdapter : b_2<MakeFundCynevelCardMutation.MakeFundCynevelCardPayload> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardPayload {
    // Starts null to detect a field absent from the response.
    var operationId: String? = null
    var sourceAmount: Any? = null
    var userId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // The amount is read untyped and kept as the parsed value.
        1 -> sourceAmount = d_2.g.fromJson(reader, customScalarAdapters)
        2 -> userId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required: if any key is missing its holder stays null and !! throws
    // NullPointerException, so incomplete payloads are rejected.
    return MakeFundCynevelCardMutation.MakeFundCynevelCardPayload(
      operationId = operationId!!,
      sourceAmount = sourceAmount!!,
      userId = userId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardPayload,
  ) {
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)

    writer.name("sourceAmount")
    d_2.g.toJson(writer, customScalarAdapters, value.sourceAmount)

    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.userId)
  }

  /**
   * Index order here must match the branches in fromJson; for example "sourceAmount" at index 1
   * goes to the amount branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("operationId", "sourceAmount", "userId")
}

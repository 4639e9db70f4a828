package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.MakeFundCynevelCardMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MakeFundCynevelCardDataAdapter : b_2<MakeFundCynevelCardMutation.MakeFundCynevelCardData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardData {
    // Stays null when the response omits the field.
    var makeFundCynevelCard: MakeFundCynevelCardMutation.MakeFundCynevelCardPayload? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nullable wrapper: a null payload becomes null, and the nested object is read by
        // FundCynevelCardInputAdapter without buffering.
        0 -> makeFundCynevelCard = d_2.b(d_2.d(FundCynevelCardInputAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MakeFundCynevelCardMutation.MakeFundCynevelCardData(
      makeFundCynevelCard = makeFundCynevelCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardData,
  ) {
    writer.name("makeFundCynevelCard")
    // Mirrors fromJson so writing then reading gives back the same value.
    d_2.b(d_2.d(FundCynevelCardInputAdapter, false)).toJson(writer, customScalarAdapters, value.makeFundCynevelCard)
  }

  /**
   * Indexes in fromJson follow this list's order.
   */
  val RESPONSE_NAMES: List<String> = listOf("makeFundCynevelCard")
}

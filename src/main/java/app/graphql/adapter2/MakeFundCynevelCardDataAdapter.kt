/*
 * Converts the response data of MakeFundCynevelCardMutation to and from JSON through its single
 * field, makeFundCynevelCard. The nested payload is handed to FundCynevelCardInputAdapter in both
 * directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.MakeFundCynevelCardMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MakeFundCynevelCardDataAdapter : Adapter<MakeFundCynevelCardMutation.MakeFundCynevelCardData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardData {
    // Starts as null and stays null if the key never appears, since the field is nullable and
    // nothing checks it before the Data object is built.
    var makeFundCynevelCard: MakeFundCynevelCardMutation.MakeFundCynevelCardPayload? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nullable wrapper: a null payload becomes null, and the nested object is read by
        // FundCynevelCardInputAdapter without buffering.
        0 -> makeFundCynevelCard = Adapters.nullable(Adapters.obj(FundCynevelCardInputAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MakeFundCynevelCardMutation.MakeFundCynevelCardData(
      makeFundCynevelCard = makeFundCynevelCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.mutations.MakeFundCynevelCardMutation.MakeFundCynevelCardData,
  ) {
    writer.name("makeFundCynevelCard")
    // The key is written unconditionally, and a null payload is left to the nullable wrapper.
    Adapters.nullable(Adapters.obj(FundCynevelCardInputAdapter)).toJson(writer, customScalarAdapters, value.makeFundCynevelCard)
  }

  val RESPONSE_NAMES: List<String> = listOf("makeFundCynevelCard")
}

package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.SaveRecentPaymentMethodMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveRecentPaymentMethodDataAdapter : b_2<SaveRecentPaymentMethodMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      app.mutations.SaveRecentPaymentMethodMutation.Data {
    // Stays null if the key is missing, so a response without this field still parses.
    var saveRecentPaymentMethod: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 matches the only name in RESPONSE_NAMES; any other result ends the loop,
        // including the end of the object.
        0 -> saveRecentPaymentMethod = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SaveRecentPaymentMethodMutation.Data(
      saveRecentPaymentMethod = saveRecentPaymentMethod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: app.mutations.SaveRecentPaymentMethodMutation.Data,
  ) {
    writer.name("saveRecentPaymentMethod")
    d_2.l.toJson(writer, customScalarAdapters, value.saveRecentPaymentMethod)
  }

  /**
   * Order fixes the indexes returned by the reader; reordering must be mirrored in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("saveRecentPaymentMethod")
}

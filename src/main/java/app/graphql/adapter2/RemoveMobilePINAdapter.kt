package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RemoveMobilePINMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the remove-mobile-PIN mutation.
 */
internal object RemoveMobilePINAdapter : b_2<RemoveMobilePINMutation.Data> {
  val RESPONSE_NAMES = listOf("removeMobilePIN")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): RemoveMobilePINMutation.Data {
    var removeMobilePIN: kotlin.Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeMobilePIN = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveMobilePINMutation.Data(removeMobilePIN = removeMobilePIN)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: RemoveMobilePINMutation.Data) {
    writer.name("removeMobilePIN")
    d_2.l.toJson(writer, customScalarAdapters, value.removeMobilePIN)
  }
}

/*
 * Reads and writes the top-level data of the remove-mobile-PIN mutation, which is a single
 * nullable boolean under removeMobilePIN.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RemoveMobilePINMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the remove-mobile-PIN mutation.
 */
internal object RemoveMobilePINAdapter : Adapter<RemoveMobilePINMutation.Data> {
  val RESPONSE_NAMES = listOf("removeMobilePIN")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMobilePINMutation.Data {
    var removeMobilePIN: kotlin.Boolean? = null
    while (true) {
      // Index 0 is removeMobilePIN, and any other result of selectName leaves the loop. So a
      // response without that key yields Data with removeMobilePIN null, the same as an explicit
      // JSON null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeMobilePIN = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveMobilePINMutation.Data(removeMobilePIN = removeMobilePIN)
  }

  /**
   * The key is always written, as true, false or null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMobilePINMutation.Data) {
    writer.name("removeMobilePIN")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeMobilePIN)
  }
}

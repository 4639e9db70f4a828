/*
 * Reads and writes the data of DeleteVirtualCardMutation: a single nullable Boolean under
 * "deleteVirtualCard", handled by NullableBooleanAdapter. fromJson scans the open object with
 * selectName and stops at the first other result. toJson writes the one key and value back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.DeleteVirtualCardMutation
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteVirtualCardMutationAdapter : Adapter<DeleteVirtualCardMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("deleteVirtualCard")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteVirtualCardMutation.Data {
    var deleteVirtualCard: Boolean? = null
    while(true) {
      // Index 0 is the only entry in RESPONSE_NAMES, so any other result ends the loop; a repeated
      // key keeps the last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteVirtualCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or JSON null deleteVirtualCard gives Data(null), since no !! is applied.
    return DeleteVirtualCardMutation.Data(deleteVirtualCard)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteVirtualCardMutation.Data,
  ) {
    writer.name("deleteVirtualCard")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteVirtualCard)
  }
}

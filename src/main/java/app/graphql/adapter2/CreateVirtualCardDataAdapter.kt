/*
 * Decodes and encodes the Data result of CreateVirtualCardMutation, a single nullable Boolean
 * under the key createVirtualCard. On read it looks up each key's index in RESPONSE_NAMES, and on
 * write it emits one name/value pair.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateVirtualCardMutation

object CreateVirtualCardDataAdapter : Adapter<CreateVirtualCardMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateVirtualCardMutation.Data {
    // Null unless the key appears, and a duplicate key replaces the earlier value.
    var createVirtualCard: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createVirtualCard = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateVirtualCardMutation.Data(
      createVirtualCard = createVirtualCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateVirtualCardMutation.Data,
  ) {
    // The key is written even when the value is null, and the nullable adapter receives that null.
    writer.name("createVirtualCard")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.createVirtualCard)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "createVirtualCard"
  )
}

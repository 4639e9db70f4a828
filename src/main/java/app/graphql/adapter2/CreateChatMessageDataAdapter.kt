/*
 * Top-level data adapter for the create chat message mutation. It reads or writes the single
 * createChatMessage field and passes the nested object to ChatMessageResponseAdapter through
 * Adapters.obj, wrapped in Adapters.nullable. The field is never forced non-null, so a response
 * without it still produces Data with createChatMessage set to null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateChatMessageMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateChatMessageDataAdapter : Adapter<CreateChatMessageMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("createChatMessage")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChatMessageMutation.Data {
    var createChatMessage: CreateChatMessageMutation.CreateChatMessage? = null
    readerloop@ while (true) {
      // Only index 0 has a branch, so any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createChatMessage =
            Adapters.nullable(Adapters.obj(ChatMessageResponseAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    return CreateChatMessageMutation.Data(
      createChatMessage = createChatMessage,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateChatMessageMutation.Data) {
    writer.name("createChatMessage")
    // The key is written unconditionally, even when value.createChatMessage is null, using the
    // same wrapped adapter as the read side.
    Adapters.nullable(Adapters.obj(ChatMessageResponseAdapter)).toJson(writer, customScalarAdapters,
        value.createChatMessage)
  }
}

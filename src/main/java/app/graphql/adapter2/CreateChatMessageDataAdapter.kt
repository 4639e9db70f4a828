package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateChatMessageMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the createChatMessage field. The nested message is read by
 * ChatMessageResponseAdapter.
 */
public object CreateChatMessageDataAdapter : b_2<CreateChatMessageMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("createChatMessage")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      CreateChatMessageMutation.Data {
    var createChatMessage: CreateChatMessageMutation.CreateChatMessage? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Errors from the nested adapter propagate, such as a missing id or createdAt.
        0 -> createChatMessage =
            d_2.b(d_2.d(ChatMessageResponseAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    // createChatMessage stays null when the field is absent.
    return CreateChatMessageMutation.Data(
      createChatMessage = createChatMessage,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: CreateChatMessageMutation.Data) {
    // The key is written even when value.createChatMessage is null.
    writer.name("createChatMessage")
    d_2.b(d_2.d(ChatMessageResponseAdapter)).toJson(writer, customScalarAdapters,
        value.createChatMessage)
  }
}

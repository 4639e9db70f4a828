package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateChatMessageMutation
import app.schema.LimitedStringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes chat message variables. Reading always throws because this type is input only.
 */
public object SendMessageInputAdapter : b_2<CreateChatMessageMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      CreateChatMessageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: CreateChatMessageMutation) {
    // roomId is always written.
    writer.name("roomId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.roomId)
    // message and attachmentId are written only when they are com.apollographql.apollo3.api.Optional.Present. Otherwise, their keys are
    // left out.
    if (value.message is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("message")
      // message goes through the LimitedStringType adapter, not StringType.
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(LimitedStringType.type))).toJson(writer, customScalarAdapters,
          value.message)
    }
    if (value.attachmentId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("attachmentId")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type))).toJson(writer, customScalarAdapters,
          value.attachmentId)
    }
  }
}

/*
 * Writes the variables of the create chat message mutation as name/value pairs: roomId on every
 * call, then message and attachmentId only when each is an Optional.Present. message uses the
 * LimitedStringType scalar adapter, and both ids use the UuidType adapter. fromJson always throws
 * IllegalStateException, since this adapter only writes.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateChatMessageMutation
import app.schema.LimitedStringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SendMessageInputAdapter : Adapter<CreateChatMessageMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChatMessageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateChatMessageMutation) {
    writer.name("roomId")
    // roomId has no Optional check, so when both optional fields are absent the output holds
    // roomId alone.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.roomId)
    // message and attachmentId are written only when they are com.apollographql.apollo3.api.Optional.Present. Otherwise, their keys are
    // left out.
    if (value.message is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("message")
      // Adapters.present receives value.message still wrapped in its Optional; inside it,
      // Adapters.nullable surrounds the LimitedStringType adapter, so the content of the Present
      // may itself be null.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringType.type))).toJson(writer, customScalarAdapters,
          value.message)
    }
    if (value.attachmentId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("attachmentId")
      // Same layering as for message, with UuidType as the scalar adapter for the attachment id.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type))).toJson(writer, customScalarAdapters,
          value.attachmentId)
    }
  }
}

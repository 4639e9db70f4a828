/*
 * Serializes a RoomCursorInput for use as a GraphQL input. roomId is always written, while
 * newestMessageId and lastMessageId are written only when set as Optional.Present. fromJson always
 * throws IllegalStateException.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RoomCursorInput
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RoomCursorInputAdapter: Adapter<RoomCursorInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomCursorInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RoomCursorInput,
  ) {
    writer.name("roomId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.roomId)
    // An absent value skips the key entirely. Present(null) still writes the key with a JSON null,
    // because the Uuid adapter is wrapped in Adapters.nullable.
    if (value.newestMessageId is com.apollographql.apollo3.api.Optional.Present<*>) {
      writer.name("newestMessageId")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)))
          .toJson(writer, customScalarAdapters, value.newestMessageId)
    }
    // Same rule as for newestMessageId, checked independently, so either key can appear without
    // the other.
    if (value.lastMessageId is com.apollographql.apollo3.api.Optional.Present<*>) {
      writer.name("lastMessageId")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)))
          .toJson(writer, customScalarAdapters, value.lastMessageId)
    }
  }
}

/*
 * Writes the variables of AddPeerMutation as JSON: peerId, an optional operationId, and type.
 * fromJson throws because these values are only sent, never received.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AddPeerMutation
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.ProviderScalarAdapter
import app.schema.UuidType

object PeerOperationInputAdapter : Adapter<AddPeerMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPeerMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPeerMutation) {
    writer.name("peerId")
    // peerId uses the adapter registered for the Uuid scalar, which carries the value as a String.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.peerId)
    // operationId is written only when it is Optional.Present. When it is Absent the key is left
    // out entirely. Present(null) writes a JSON null through the nullable wrapper.
    if (value.operationId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("operationId")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type))).toJson(writer, customScalarAdapters, value.operationId)
    }
    // type is always written, after the optional field.
    writer.name("type")
    ProviderScalarAdapter.writeValue(writer, customScalarAdapters, value.type)
  }
}

/*
 * Writes PeerStatusQuery's single variable, "peerId", through the adapter registered for UuidType.
 * Parsing is rejected outright because this type only travels as input.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PeerStatusQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.UuidType

object PeerIdInputAdapter : Adapter<PeerStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PeerStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeerStatusQuery
  ) {
    // The value is typed String, so the UuidType adapter registered in customScalarAdapters must
    // accept a String.
    writer.name("peerId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.peerId)
  }
}

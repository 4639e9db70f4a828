/*
 * Reads and writes the result of the remove-matching-peer mutation, which is a single optional
 * Boolean. fromJson leaves the value null when the field is absent, so callers see three states:
 * true, false or null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RemoveMatchingPeerMutation
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object RemoveMatchingPeerResponseAdapter :
    Adapter<RemoveMatchingPeerMutation.RemoveMatchingPeerData> {
  val RESPONSE_NAMES = listOf("removeMatchingPeer")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveMatchingPeerMutation.RemoveMatchingPeerData {
    var removeMatchingPeer: Boolean? = null

    // The unlabelled break works here because it sits inside a when nested in the loop. It ends
    // the loop on any selectName result other than 0.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeMatchingPeer = Adapters.BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemoveMatchingPeerMutation.RemoveMatchingPeerData(
      removeMatchingPeer = removeMatchingPeer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveMatchingPeerMutation.RemoveMatchingPeerData
  ) {
    writer.name("removeMatchingPeer")
    Adapters.BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.removeMatchingPeer)
  }
}

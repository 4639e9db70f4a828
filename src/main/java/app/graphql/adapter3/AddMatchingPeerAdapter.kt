/*
 * Converts the data of AddPeerMutation between JSON and AddPeerMutation.Data, whose only field is
 * the nullable Boolean addMatchingPeer.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AddPeerMutation
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object AddMatchingPeerAdapter : Adapter<AddPeerMutation.Data> {
  val RESPONSE_NAMES = listOf(
    "addMatchingPeer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddPeerMutation.Data {
    var __addMatchingPeer: Boolean? = null

    // selectName gives the position of the matched name in RESPONSE_NAMES, so case 0 is
    // addMatchingPeer. Any other result ends the loop, and a response without the key leaves the
    // value null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __addMatchingPeer = Adapters.BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return AddPeerMutation.Data(
      addMatchingPeer = __addMatchingPeer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddPeerMutation.Data,
  ) {
    writer.name("addMatchingPeer")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.addMatchingPeer)
  }
}

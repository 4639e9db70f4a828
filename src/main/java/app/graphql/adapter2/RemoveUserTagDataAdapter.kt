/*
 * Converts the response data of RemoveUserTagMutation, one nullable Boolean named removeUserTag,
 * between JSON and the Data class imported directly from that mutation. Unlike
 * UnmatchOperationDataAdapter, it accepts a null or missing result.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.RemoveUserTagMutation
import app.mutations.RemoveUserTagMutation.Data

internal object RemoveUserTagDataAdapter : Adapter<RemoveUserTagMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _removeUserTag: Boolean? = null
    while (true) {
      // Any selectName result other than 0 ends the loop, which leaves removeUserTag null if the
      // key never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _removeUserTag = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      removeUserTag = _removeUserTag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("removeUserTag")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeUserTag)
  }

  val RESPONSE_NAMES: List<String> = listOf("removeUserTag")
}

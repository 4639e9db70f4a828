/*
 * Converts the response data of UnmatchOperationMutation, a single non-null Boolean named
 * unmatchOperation, between JSON and Data.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.UnmatchOperationMutation
import app.mutations.UnmatchOperationMutation.Data

internal object UnmatchOperationDataAdapter : Adapter<UnmatchOperationMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _unmatchOperation: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This uses the non-null BooleanAdapter, so a JSON null fails inside the adapter instead
        // of producing a null value.
        0 -> _unmatchOperation = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      unmatchOperation = _unmatchOperation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("unmatchOperation")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.unmatchOperation)
  }

  val RESPONSE_NAMES: List<String> = listOf("unmatchOperation")
}

/*
 * Converts the response data of AcceptOperationMutation to and from JSON. It reads and writes its
 * one top-level field, acceptOperation, whose nested object is handled by HashedIdAdapter in both
 * directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.AcceptOperationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptOperationDataAdapter : Adapter<AcceptOperationMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptOperationMutation.Data {
    var acceptOperation: AcceptOperationMutation.AcceptOperationResult? = null

    while (true) {
      // The when index is the key's position in RESPONSE_NAMES, so that list and these branches
      // must change together. Any other result ends the loop, and acceptOperation stays null if
      // its key was never read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acceptOperation = Adapters.nullable(Adapters.obj(HashedIdAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AcceptOperationMutation.Data(
      acceptOperation = acceptOperation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptOperationMutation.Data,
  ) {
    writer.name("acceptOperation")
    Adapters.nullable(Adapters.obj(HashedIdAdapter)).toJson(writer, customScalarAdapters, value.acceptOperation)
  }

  val RESPONSE_NAMES: List<String> = listOf("acceptOperation")
}

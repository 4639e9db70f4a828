package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.AcceptOperationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptOperationDataAdapter : b_2<AcceptOperationMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      AcceptOperationMutation.Data {
    // Stays null if the field is absent from the response.
    var acceptOperation: AcceptOperationMutation.AcceptOperationResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A nullable wrapper around the nested adapter, so a null acceptOperation parses to null
        // rather than throwing.
        0 -> acceptOperation = d_2.b(d_2.d(HashedIdAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AcceptOperationMutation.Data(
      acceptOperation = acceptOperation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: AcceptOperationMutation.Data,
  ) {
    writer.name("acceptOperation")
    d_2.b(d_2.d(HashedIdAdapter, false)).toJson(writer, customScalarAdapters, value.acceptOperation)
  }

  /**
   * List position defines the index checked in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("acceptOperation")
}

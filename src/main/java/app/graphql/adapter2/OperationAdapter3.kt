/*
 * Maps the data of PromoteC2CToRegularMutation, a single nullable Boolean named operation, to and
 * from JSON. It uses NullableBooleanAdapter directly rather than a scalar looked up in
 * customScalarAdapters. IdInputAdapter2 writes the variables of the same mutation.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.NullableBooleanAdapter
import app.mutations.PromoteC2CToRegularMutation

object OperationAdapter3: Adapter<PromoteC2CToRegularMutation.Data> {
  val RESPONSE_NAMES = listOf("operation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromoteC2CToRegularMutation.Data {
    // Stays null when the response has no operation key.
    var operation: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> operation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PromoteC2CToRegularMutation.Data(operation = operation)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PromoteC2CToRegularMutation.Data,
  ) {
    // Always written, including when the value is null.
    writer.name("operation")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.operation)
  }
}

/*
 * Converts the response data of SaveRecentPaymentMethodMutation to and from JSON. The data holds
 * one nullable boolean, saveRecentPaymentMethod.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SaveRecentPaymentMethodMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveRecentPaymentMethodDataAdapter : Adapter<SaveRecentPaymentMethodMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.mutations.SaveRecentPaymentMethodMutation.Data {
    // A missing key leaves this null rather than false, and no check fails. Callers therefore see
    // three states: true, false or null.
    var saveRecentPaymentMethod: Boolean? = null

    while (true) {
      // Index 0 is saveRecentPaymentMethod in RESPONSE_NAMES, and any other result from selectName
      // exits the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveRecentPaymentMethod = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SaveRecentPaymentMethodMutation.Data(
      saveRecentPaymentMethod = saveRecentPaymentMethod
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.mutations.SaveRecentPaymentMethodMutation.Data,
  ) {
    writer.name("saveRecentPaymentMethod")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.saveRecentPaymentMethod)
  }

  val RESPONSE_NAMES: List<String> = listOf("saveRecentPaymentMethod")
}

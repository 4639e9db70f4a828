/*
 * Reads and writes the instance field, a nullable boolean, of the payment-method-instance deletion
 * mutation's response data.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.DeletePaymentMethodInstanceMutation

object InstanceDataAdapter : Adapter<DeletePaymentMethodInstanceMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("instance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePaymentMethodInstanceMutation.Data {
    var instance: Boolean? = null
    // Each match at index 0 overwrites instance, and any other selectName result ends the loop. A
    // response without the key therefore gives Data(instance = null).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> instance = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeletePaymentMethodInstanceMutation.Data(instance = instance)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePaymentMethodInstanceMutation.Data) {
    // Only the name and value are written; the enclosing object is opened by the caller.
    writer.name("instance")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.instance)
  }
}

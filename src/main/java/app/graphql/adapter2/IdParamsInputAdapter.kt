/*
 * Writes the variables of EditPaymentMethodMutation as two fields: id through the UuidType scalar
 * adapter, and params as a nested object through PaymentMethodInputAdapter wrapped in obj.
 * fromJson always throws, so this adapter is write-only.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.obj
import app.graphql.adapter4.PaymentMethodInputAdapter
import app.mutations.EditPaymentMethodMutation
import app.schema.UuidType

object IdParamsInputAdapter: Adapter<EditPaymentMethodMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPaymentMethodMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditPaymentMethodMutation,
  ) {
    // id is written before params. Both keys are always emitted, with no check for absent values.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("params")
    // The shape of params is left entirely to PaymentMethodInputAdapter.
    obj(PaymentMethodInputAdapter).toJson(writer, customScalarAdapters, value.params)
  }
}

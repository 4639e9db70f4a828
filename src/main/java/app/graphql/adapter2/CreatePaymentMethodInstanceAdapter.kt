package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreatePaymentMethodInstanceMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the create-payment-method-instance mutation.
 */
internal object CreatePaymentMethodInstanceAdapter : b_2<CreatePaymentMethodInstanceMutation.Data> {
  val RESPONSE_NAMES = listOf("createPaymentMethodInstance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CreatePaymentMethodInstanceMutation.Data {
    var createPaymentMethodInstance: CreatePaymentMethodInstanceMutation.PaymentMethodInstance? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The instance is nullable; the nested required fields are checked only when the object is
        // present.
        0 -> createPaymentMethodInstance = d_2.b(d_2.d(PaymentMethodInstanceAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field gives a null instance rather than an exception.
    return CreatePaymentMethodInstanceMutation.Data(createPaymentMethodInstance = createPaymentMethodInstance)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CreatePaymentMethodInstanceMutation.Data) {
    writer.name("createPaymentMethodInstance")
    d_2.b(d_2.d(PaymentMethodInstanceAdapter)).toJson(writer, customScalarAdapters, value.createPaymentMethodInstance)
  }
}

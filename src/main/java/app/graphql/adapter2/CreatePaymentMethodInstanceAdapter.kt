/*
 * Converts the top-level data of CreatePaymentMethodInstanceMutation, a single
 * createPaymentMethodInstance field, handing the nested object to PaymentMethodInstanceAdapter in
 * both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreatePaymentMethodInstanceMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CreatePaymentMethodInstanceAdapter : Adapter<CreatePaymentMethodInstanceMutation.Data> {
  /**
   * Index 0 of this list is the only branch fromJson handles; any other selectName result ends the
   * read.
   */
  val RESPONSE_NAMES = listOf("createPaymentMethodInstance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentMethodInstanceMutation.Data {
    var createPaymentMethodInstance: CreatePaymentMethodInstanceMutation.PaymentMethodInstance? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createPaymentMethodInstance = Adapters.nullable(Adapters.obj(PaymentMethodInstanceAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appears, createPaymentMethodInstance stays null and Data is built with null
    // instead of failing.
    return CreatePaymentMethodInstanceMutation.Data(createPaymentMethodInstance = createPaymentMethodInstance)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePaymentMethodInstanceMutation.Data) {
    // The key is written on every call, whether or not the nested value is null.
    writer.name("createPaymentMethodInstance")
    Adapters.nullable(Adapters.obj(PaymentMethodInstanceAdapter)).toJson(writer, customScalarAdapters, value.createPaymentMethodInstance)
  }
}

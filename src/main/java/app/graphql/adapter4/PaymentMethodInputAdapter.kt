/*
 * Serialises a PaymentMethodInstanceInput into request-object fields and never reads one, so
 * fromJson throws. paymentMethodVersion, transient, data and markedAsDefault are written on every
 * call. alias, belongsTo and the third-party name and flag fields appear only when
 * Optional.Present. Keys come out in code order, with required and optional fields interleaved,
 * and the caller supplies the enclosing object.
 */
package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.AliasType
import app.schema.EmailType
import app.schema.JsonType
import app.schema.PaymentMethodInstanceInput
import app.schema.StringType
import app.schema.UuidType

public object PaymentMethodInputAdapter : Adapter<PaymentMethodInstanceInput> {
  /**
   * Reading this input-only type is unsupported and always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodInstanceInput = throw IllegalStateException("Input type used in output position")

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodInstanceInput,
  ) {
    writer.name("paymentMethodVersion")
    // paymentMethodVersion goes through the UUID scalar adapter as a String with no Optional
    // check, so its key is always in the output.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.paymentMethodVersion)
    writer.name("transient")
    // The key is transient, while the property read is isTransient.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransient)
    writer.name("data")
    customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type).toJson(writer, customScalarAdapters, value.data)
    if (value.alias is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("alias")
      // Absent omits the key, and Present(null) writes an explicit JSON null through
      // Adapters.nullable.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(AliasType.type))).toJson(writer, customScalarAdapters, value.alias)
    }
    if (value.belongsTo is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("belongsTo")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type))).toJson(writer, customScalarAdapters, value.belongsTo)
    }
    // markedAsDefault is required here and sits between belongsTo and thirdPartyFirstName in the
    // output, whereas ExternalPaymentMethodInputAdapter writes it only when present.
    writer.name("markedAsDefault")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsDefault)
    if (value.thirdPartyFirstName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("thirdPartyFirstName")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.thirdPartyFirstName)
    }
    if (value.thirdPartyLastName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("thirdPartyLastName")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.thirdPartyLastName)
    }
    if (value.isThirdParty is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isThirdParty")
      // isThirdParty uses the non-nullable BooleanAdapter, so it is either left out or written as
      // true or false, never null.
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.isThirdParty)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodInstanceInput,
  ) = writeValue(writer, customScalarAdapters, value)
}

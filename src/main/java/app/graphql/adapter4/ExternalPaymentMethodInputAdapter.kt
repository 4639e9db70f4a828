/*
 * Serialises an ExternalProviderInstanceInput into the fields of a GraphQL request object. It only
 * writes, so fromJson throws. writeValue always emits externalProvider and data, then adds each
 * optional field only when it is Optional.Present, in a fixed key order. String-like and JSON
 * fields go through adapters looked up in customScalarAdapters by scalar type, and booleans go
 * through Adapters.BooleanAdapter. writeValue writes only name/value pairs and opens no object, so
 * the caller must open the enclosing object first and close it afterwards.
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
import app.schema.ExternalProviderInstanceInput
import app.schema.EmailType
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType

public object ExternalPaymentMethodInputAdapter : Adapter<ExternalProviderInstanceInput> {
  /**
   * Input objects are only sent, never parsed from a response, so any attempt to read one throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalProviderInstanceInput = throw IllegalStateException("Input type used in output position")

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalProviderInstanceInput,
  ) {
    // externalProvider and data are written on every call, passed straight to their scalar
    // adapters with no Optional check.
    writer.name("externalProvider")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.externalProvider)
    writer.name("data")
    customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type).toJson(writer, customScalarAdapters, value.data)
    // Absent leaves the alias key out entirely, while Present(null) goes through Adapters.nullable
    // and writes an explicit JSON null. For example, Present("home") gives "alias": "home",
    // Present(null) gives "alias": null, and Absent gives no alias key.
    if (value.alias is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("alias")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(AliasType.type))).toJson(writer, customScalarAdapters, value.alias)
    }
    if (value.transientValue is com.apollographql.apollo3.api.Optional.Present) {
      // The JSON key is transient even though the Kotlin property is transientValue.
      writer.name("transient")
      // BooleanAdapter is not wrapped in nullable, so a Present value here is always a plain true
      // or false.
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.transientValue)
    }
    if (value.markedAsDefault is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("markedAsDefault")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.markedAsDefault)
    }
    if (value.paymentMethodVersion is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paymentMethodVersion")
      // Here paymentMethodVersion is optional and nullable, unlike in PaymentMethodInputAdapter,
      // where it is written on every call.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type))).toJson(writer, customScalarAdapters, value.paymentMethodVersion)
    }
    if (value.isThirdParty is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isThirdParty")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.isThirdParty)
    }
    if (value.thirdPartyFirstName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("thirdPartyFirstName")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.thirdPartyFirstName)
    }
    if (value.thirdPartyLastName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("thirdPartyLastName")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.thirdPartyLastName)
    }
    if (value.belongsTo is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("belongsTo")
      // belongsTo is written through the adapter registered for the email scalar, with the value
      // held as a Kotlin String.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(EmailType.type))).toJson(writer, customScalarAdapters, value.belongsTo)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalProviderInstanceInput,
  ) = writeValue(writer, customScalarAdapters, value)
}

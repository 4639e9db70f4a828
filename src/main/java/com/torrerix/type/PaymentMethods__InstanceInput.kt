/*
 * Describes a payment method instance as a GraphQL input object. Required fields are always
 * written. The four Input fields are written only when defined. The version goes through the UUID
 * scalar and the data payload through the JSON scalar.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import org.json.JSONObject

data class PaymentMethods__InstanceInput(
  val paymentMethodVersion: String,
  val transient_: Boolean,
  val data: JSONObject,
  val alias: Input<String> = Input.absent(),
  val belongsTo: Input<String> = Input.absent(),
  val markedAsDefault: Boolean,
  val thirdPartyFirstName: Input<String> = Input.absent(),
  val thirdPartyLastName: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("paymentMethodVersion", CustomScalarType.UUID, paymentMethodVersion)
    // The key sent is transient, not the Kotlin property name transient_.
    writer.writeBoolean("transient", transient_)
    writer.writeCustom("data", CustomScalarType.JSON, data)
    if (alias.defined) {
      writer.writeCustom("alias", CustomScalarType.LIMITEDSTRING, alias.value)
    }
    if (belongsTo.defined) {
      writer.writeCustom("belongsTo", CustomScalarType.EMAIL, belongsTo.value)
    }
    writer.writeBoolean("markedAsDefault", markedAsDefault)
    // Unlike alias, the third-party names are written as plain strings rather than through the
    // LIMITEDSTRING scalar.
    if (thirdPartyFirstName.defined) {
      writer.writeString("thirdPartyFirstName", thirdPartyFirstName.value)
    }
    if (thirdPartyLastName.defined) {
      writer.writeString("thirdPartyLastName", thirdPartyLastName.value)
    }

  }
}

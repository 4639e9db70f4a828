/*
 * Serializes the mfa preferences input as a GraphQL object, writing only the fields whose Input is
 * defined.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class Preferences__User__MfaInput(
  val editPaymentMethods: Input<Boolean> = Input.absent(),
  val login: Input<Boolean> = Input.absent(),
  val method: Input<MfaMethod> = Input.absent(),
  val operations: Input<Boolean> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (editPaymentMethods.defined) {
      writer.writeBoolean("editPaymentMethods", editPaymentMethods.value)
    }
    if (login.defined) {
      writer.writeBoolean("login", login.value)
    }
    if (method.defined) {
      // The enum is sent as its rawValue string; a defined null method yields null here and is
      // written as a null string.
      writer.writeString("method", method.value?.rawValue)
    }
    if (operations.defined) {
      writer.writeBoolean("operations", operations.value)
    }
  }
}

/*
 * Serializes the user's communication opt-in flags as a GraphQL input object. Each of the six
 * Boolean fields is written on its own, so a caller can set one channel while leaving the others
 * out of the request.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class Preferences__User__CommunicationInput(
  val marketingEmails: Input<Boolean> = Input.absent(),
  val pushNotifications: Input<Boolean> = Input.absent(),
  val smsNotifications: Input<Boolean> = Input.absent(),
  val transactionEmails: Input<Boolean> = Input.absent(),
  val whatsappMessages: Input<Boolean> = Input.absent(),
  val whatsappNotifications: Input<Boolean> = Input.absent(),
) : InputType {
  /**
   * The defined check separates absent from null: Input.absent() skips the key, while a defined
   * Input holding null writes the key with a null value.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (marketingEmails.defined) {
      writer.writeBoolean("marketingEmails", marketingEmails.value)
    }
    if (pushNotifications.defined) {
      writer.writeBoolean("pushNotifications", pushNotifications.value)
    }
    if (smsNotifications.defined) {
      writer.writeBoolean("smsNotifications", smsNotifications.value)
    }
    if (transactionEmails.defined) {
      writer.writeBoolean("transactionEmails", transactionEmails.value)
    }
    if (whatsappMessages.defined) {
      writer.writeBoolean("whatsappMessages", whatsappMessages.value)
    }
    if (whatsappNotifications.defined) {
      writer.writeBoolean("whatsappNotifications", whatsappNotifications.value)
    }
  }
}

/*
 * Builds the GraphQL input object for user preferences. Nested inputs delegate to their own
 * marshallers, so one writer pass serializes the whole tree, and fields left at Input.absent() are
 * omitted from the request.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class Preferences__UserInput(
  val communication: Input<Preferences__User__CommunicationInput> = Input.absent(),
  val mfa: Input<Preferences__User__MfaInput> = Input.absent(),
  val selsaRenFilter: Input<Preferences__User__SelsaRenFilterInput> = Input.absent(),
  val profile: Input<Preferences__User__ProfileInput> = Input.absent(),
  val mobilePin: Input<Boolean> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (communication.defined) {
      // A defined but null value gives a null marshaller, so the field is sent as an explicit null
      // rather than skipped.
      writer.writeObject("communication", communication.value?.marshaller())
    }
    if (mfa.defined) {
      writer.writeObject("mfa", mfa.value?.marshaller())
    }
    if (selsaRenFilter.defined) {
      writer.writeObject("selsaRenFilter", selsaRenFilter.value?.marshaller())
    }
    if (profile.defined) {
      writer.writeObject("profile", profile.value?.marshaller())
    }
    if (mobilePin.defined) {
      writer.writeBoolean("mobilePin", mobilePin.value)
    }
  }
}

/*
 * Holds the user details sent with a partial signup confirmation as an Apollo GraphQL input
 * object. Its marshaller writes each field under its GraphQL name as a custom scalar, and skips
 * the two optional fields unless they were set.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.Date

data class Auth__SignupPartialConfirmUser(
  val firstName: String,
  val lastName: String,
  val birthDate: Date,
  val addressLine1: String,
  val addressLine2: Input<String?> = Input.absent(),
  val city: String,
  val state: String,
  val country: String,
  val postalCode: String,
  val phoneCountryCode: String,
  val phone: String,
  val referrer: Input<String?> = Input.absent(),
) : InputType {
  /**
   * Required fields are always written. An Input that is absent is left out of the payload, while
   * one defined with a null value is written as an explicit null.
   */
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      it.writeCustom("firstName", CustomScalarType.LIMITEDSTRING, firstName)
      it.writeCustom("lastName", CustomScalarType.LIMITEDSTRING, lastName)
      // Written as the DATETIME scalar, so the client needs an adapter registered for that type to
      // serialize the Date.
      it.writeCustom("birthDate", CustomScalarType.DATETIME, birthDate)
      it.writeCustom("addressLine1", CustomScalarType.LIMITEDSTRING, addressLine1)
      // Checking defined tells "not sent" apart from "sent as null", which the server may treat
      // differently.
      if (addressLine2.defined) {
        it.writeCustom("addressLine2", CustomScalarType.LIMITEDSTRING, addressLine2.value)
      }
      it.writeCustom("city", CustomScalarType.LIMITEDSTRING, city)
      it.writeCustom("state", CustomScalarType.LIMITEDSTRING, state)
      it.writeCustom("country", CustomScalarType.LIMITEDSTRING, country)
      it.writeCustom("postalCode", CustomScalarType.LIMITEDSTRING, postalCode)
      it.writeCustom("phoneCountryCode", CustomScalarType.LIMITEDSTRING, phoneCountryCode)
      it.writeCustom("phone", CustomScalarType.LIMITEDSTRING, phone)
      if (referrer.defined) {
        it.writeCustom("referrer", CustomScalarType.LIMITEDSTRING, referrer.value)
      }
    }
  }
}

/*
 * Carries the fields of a signup request as an Apollo GraphQL input object. Its marshaller writes
 * each field under its GraphQL name, sending email and referrer through the EMAIL custom scalar,
 * the names, country and passwords through LIMITEDSTRING, and the account type as its raw string.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class Auth__SignupPartialUser(
  val email: String,
  val firstName: String,
  val lastName: String,
  val accountType: UserType,
  val country: String,
  val password: String,
  val passwordConfirmation: String,
  val referrerEmail: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("email", CustomScalarType.EMAIL, email)
    writer.writeCustom("firstName", CustomScalarType.LIMITEDSTRING, firstName)
    writer.writeCustom("lastName", CustomScalarType.LIMITEDSTRING, lastName)
    writer.writeString("accountType", accountType.rawValue)
    writer.writeCustom("country", CustomScalarType.LIMITEDSTRING, country)
    writer.writeCustom("password", CustomScalarType.LIMITEDSTRING, password)
    writer.writeCustom("passwordConfirmation", CustomScalarType.LIMITEDSTRING,
        passwordConfirmation)
    // An absent referrerEmail writes no key at all, so the server sees the field as omitted.
    if (referrerEmail.defined) {
      writer.writeCustom("referrerEmail", CustomScalarType.EMAIL, referrerEmail.value)
    }

  }
}

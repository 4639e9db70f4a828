package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2
import java.util.Date

/**
 * Only addressLine2, referrer, accountPurpose and fundsSource are wrapped in T_2; every other
 * field must always be given.
 */
data class Auth__SignupPartialConfirmUser(
  val firstName: String,
  val lastName: String,
  val birthDate: Date,
  val addressLine1: String,
  val addressLine2: T_2<String?>,
  val city: String,
  val state: String,
  val country: String,
  val postalCode: String,
  val phoneCountryCode: String,
  val phone: String,
  val referrer: T_2<String?>,
  val accountPurpose: T_2<String?>,
  val fundsSource: T_2<String?>
)

package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Only addressLine2, referrer, accountPurpose and fundsSource are wrapped in Optional; every other
 * field must always be given.
 */
data class Auth__SignupPartialConfirmUser(
  val firstName: String,
  val lastName: String,
  val birthDate: Date,
  val addressLine1: String,
  val addressLine2: Optional<String?>,
  val city: String,
  val state: String,
  val country: String,
  val postalCode: String,
  val phoneCountryCode: String,
  val phone: String,
  val referrer: Optional<String?>,
  val accountPurpose: Optional<String?>,
  val fundsSource: Optional<String?>
)

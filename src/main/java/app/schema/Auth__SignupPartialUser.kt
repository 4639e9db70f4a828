package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/**
 * Only referrerEmail is wrapped in Optional; password and passwordConfirmation are separate required
 * fields.
 */
data class Auth__SignupPartialUser(
  val email: String,
  val firstName: String,
  val lastName: String,
  val accountType: AccountType2,
  val country: String,
  val password: String,
  val passwordConfirmation: String,
  val referrerEmail: Optional<String?>
)

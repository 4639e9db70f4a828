package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2

/**
 * Only referrerEmail is wrapped in T_2; password and passwordConfirmation are separate required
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
  val referrerEmail: T_2<String?>
)

/*
 * Collects the account fields for a partial sign-up; referrerEmail defaults to null when omitted.
 */
package app.auth.model

import com.torrerix.android.features.auth.domain.model.AccountType

data class SignUpPartialUser(
	val email: String,
	val firstName: String,
	val lastName: String,
	val accountType: AccountType,
	val country: String,
	val password: String,
	val referrerEmail: String? = null
)

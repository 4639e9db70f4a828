/*
 * Holds two masked contact strings, one for email and one for phone.
 */
package app.auth.model

data class ResetMfaData(
	val maskedEmail: String,
	val maskedPhone: String
)

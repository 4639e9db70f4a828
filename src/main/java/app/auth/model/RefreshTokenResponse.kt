/*
 * Holds a token string with an expiry date that may be null.
 */
package app.auth.model

import java.util.Date

data class RefreshTokenResponse(
	val jwt: String,
	val expiresAt: Date?
)

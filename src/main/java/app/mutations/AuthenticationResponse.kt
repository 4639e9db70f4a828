/*
 * Pairs a JWT string with its expiry date; either may be null.
 */
package app.mutations

import java.util.Date

data class AuthenticationResponse(
    val expiresAt: Date?,
    val jwt: String?,
)

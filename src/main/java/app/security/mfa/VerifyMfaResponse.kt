/*
 * Carries whether an MFA verification reported success.
 */
package app.security.mfa

data class VerifyMfaResponse(
    val verified: Boolean,
)

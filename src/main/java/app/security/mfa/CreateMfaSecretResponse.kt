/*
 * Carries the secret string returned when an MFA secret is created.
 */
package app.security.mfa

data class CreateMfaSecretResponse(
    val secret: String,
)

/*
 * Carries whether an MFA secret deletion reported success.
 */
package app.security.mfa

data class DeleteMfaSecretResponse(
    val deleted: Boolean,
)

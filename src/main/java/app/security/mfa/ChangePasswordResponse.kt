/*
 * Carries the result flag of a password change request.
 */
package app.security.mfa

data class ChangePasswordResponse(
    val changed: Boolean,
)

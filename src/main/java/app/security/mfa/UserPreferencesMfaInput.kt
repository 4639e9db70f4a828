/*
 * Groups the three MFA preference flags, without the id or level that MfaPreferences carries.
 */
package app.security.mfa

data class UserPreferencesMfaInput(
    val editPaymentMethods: Boolean,
    val login: Boolean,
    val operations: Boolean,
)

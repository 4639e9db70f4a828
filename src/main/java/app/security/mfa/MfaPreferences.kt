/*
 * Holds one MFA preference record: id, level and Boolean flags for login, operations and
 * payment-method edits.
 */
package app.security.mfa

import com.torrerix.android.domain.models.settings.security.MfaLevel

data class MfaPreferences(
    val id: String,
    val mfaLevel: MfaLevel,
    val login: Boolean,
    val operations: Boolean,
    val editPaymentMethods: Boolean,
)

/*
 * Pairs a verification flag with optional JSON metadata.
 */
package app.model

import org.json.JSONObject

data class UserVerificationCode(
    val isVerified: Boolean,
    val metadata: JSONObject?,
)

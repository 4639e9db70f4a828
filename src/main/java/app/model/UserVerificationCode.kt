package app.model

import org.json.c_2

/**
 * isVerified and metadata are independent fields.
 */
data class UserVerificationCode(
    val isVerified: Boolean,
    val metadata: c_2?,
)

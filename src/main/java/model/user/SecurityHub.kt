/*
 * Holds a user's verification tier and per-check flags. Null flags or status mean unknown, as in
 * the shared empty instance.
 */
package model.user

import app.verification2.VerificationTier

data class SecurityHub(
    val tierLevel: VerificationTier,
    val facialVerified: Boolean?,
    val documentVerified: Boolean?,
    val phoneValidated: Boolean?,
    val status: String?
) {
    companion object {
        /**
         * Shared default: unverified tier, every check unknown.
         */
        private val EMPTY = SecurityHub(
            tierLevel = VerificationTier.TIER_UNVERIFIED,
            facialVerified = null,
            documentVerified = null,
            phoneValidated = null,
            status = null
        )
        val empty
            get() = EMPTY
    }
}

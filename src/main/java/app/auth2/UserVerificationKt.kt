/*
 * A user counts as verified with both document and facial checks true, or a sufficient tier.
 */
package app.auth2

import app.verification2.VerificationTier
import model.user.SecurityHub

fun SecurityHub.isVerifiedUser(): Boolean {
    return (documentVerified == true && facialVerified == true) ||
            tierLevel.id >= VerificationTier.TIER_VERIFIED.id
}

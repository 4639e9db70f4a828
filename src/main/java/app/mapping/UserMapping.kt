/*
 * Extension functions that build a Currency from a MeUser's local currency fields and decide from
 * document, facial and tier fields whether an account counts as verified or elevated.
 */
package app.mapping

import app.currency2.Currency
import app.verification2.VerificationTier
import com.torrerix.android.common.domain.model.me.MeUser
import model.user.SecurityHub

/**
 * Returns null when the local currency id or the precision is missing, and reuses the id as the
 * name.
 */
fun MeUser.toUserProfile(): Currency? {
    val currencyId = localCurrencyId ?: return null
    return Currency(
        id = currencyId,
        symbol = localCurrencySymbol,
        precision = localCurrencyPrecision ?: return null,
        translationTag = localTranslationTag,
        name = currencyId,
    )
}

/**
 * A null document or facial flag fails the first branch, so only the tier check can still succeed.
 */
fun SecurityHub.isVerifiedAccount(): Boolean {
    return (documentVerified == true && facialVerified == true) ||
        tierLevel.id >= VerificationTier.TIER_VERIFIED.id
}

/**
 * A null securityTier counts as 0 when compared with the unverified tier's id.
 */
fun MeUser.hasElevatedTier(): Boolean {
    return (securityTier?.toInt() ?: 0) > VerificationTier.TIER_UNVERIFIED.id ||
        (areDocumentVerified && isFacialVerified)
}

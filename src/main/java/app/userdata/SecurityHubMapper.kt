package app.userdata

import app.graphql.adapter.OperationsPaginatedUserFragment
import app.graphql.adapter.UserData
import app.verification2.VerificationTier
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.models.fragments.SecurityHubResponse
import model.user.SecurityHub

/**
 * A missing tier level falls back to TIER_UNVERIFIED. Phone and status are not part of this
 * fragment, so they stay null.
 */
fun OperationsPaginatedUserFragment.UserSecurityHub.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tier = tierLevel?.toInt()?.let { VerificationTier.fromLevel(it) } ?: VerificationTier.TIER_UNVERIFIED,
        isIdentityVerified = facialVerified,
        isDocumentVerified = documentVerified,
        isPhoneVerified = null,
        accountStatus = null
    )
}

fun OperationsPaginatedUserFragment.OperationUserSecurityHub.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tier = tierLevel?.toInt()?.let { VerificationTier.fromLevel(it) } ?: VerificationTier.TIER_UNVERIFIED,
        isIdentityVerified = facialVerified,
        isDocumentVerified = documentVerified,
        isPhoneVerified = null,
        accountStatus = null
    )
}

/**
 * Only this mapping fills phone verification and account status, which isActiveUser relies on.
 */
fun MeUser.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tier = securityTier?.toInt()?.let { VerificationTier.fromLevel(it) } ?: VerificationTier.TIER_UNVERIFIED,
        isIdentityVerified = isFacialVerified,
        isDocumentVerified = areDocumentVerified,
        isPhoneVerified = isPhoneVerified,
        accountStatus = accountStatus
    )
}

/**
 * The tier level is already a VerificationTier here, so no conversion or fallback is applied.
 */
fun SecurityHubResponse.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tier = tierLevel,
        isIdentityVerified = facialVerified,
        isDocumentVerified = documentVerified,
        isPhoneVerified = null,
        accountStatus = null
    )
}

fun UserData.SecurityHub.toDomainObject(): SecurityHub {
    return SecurityHub(
        tier = tierLevel?.toInt()?.let { VerificationTier.fromLevel(it) } ?: VerificationTier.TIER_UNVERIFIED,
        isIdentityVerified = facialVerified,
        isDocumentVerified = documentVerified,
        isPhoneVerified = null,
        accountStatus = null
    )
}

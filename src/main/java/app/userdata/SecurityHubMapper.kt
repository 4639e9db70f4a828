/*
 * Maps several user and fragment shapes onto the single SecurityHub domain model. Four of the five
 * mappers resolve a raw tier id with VerificationTier.findById and fall back to TIER_UNVERIFIED
 * when the id is null. The SecurityHubResponse mapper passes its tier unchanged. Only the MeUser
 * mapper fills phoneValidated and status; the others set both to null.
 */
package app.userdata

import app.graphql.adapter.OperationsPaginatedUserFragment
import app.graphql.adapter.UserData
import app.verification2.VerificationTier
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.models.fragments.SecurityHubResponse
import model.user.SecurityHub

/**
 * Matches the SecurityHub mapper below field for field; the two receivers are distinct nested
 * types of the same fragment.
 */
fun OperationsPaginatedUserFragment.SecurityHub1.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tierLevel = tierLevel?.let { VerificationTier.findById(it) } ?: VerificationTier.TIER_UNVERIFIED,
        facialVerified = facialVerified,
        documentVerified = documentVerified,
        phoneValidated = null,
        status = null
    )
}

fun OperationsPaginatedUserFragment.SecurityHub.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tierLevel = tierLevel?.let { VerificationTier.findById(it) } ?: VerificationTier.TIER_UNVERIFIED,
        facialVerified = facialVerified,
        documentVerified = documentVerified,
        phoneValidated = null,
        status = null
    )
}

/**
 * Reads the tier from securityTier and the flags under MeUser's own names, so a null securityTier
 * still gives TIER_UNVERIFIED.
 */
fun MeUser.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tierLevel = securityTier?.let { VerificationTier.findById(it) } ?: VerificationTier.TIER_UNVERIFIED,
        facialVerified = isFacialVerified,
        documentVerified = areDocumentVerified,
        phoneValidated = isPhoneVerified,
        status = status
    )
}

/**
 * tierLevel is copied as is, with no id lookup and no TIER_UNVERIFIED fallback.
 */
fun SecurityHubResponse.toDomainSecurityHub(): SecurityHub {
    return SecurityHub(
        tierLevel = tierLevel,
        facialVerified = facialVerified,
        documentVerified = documentVerified,
        phoneValidated = null,
        status = null
    )
}

/**
 * Same mapping as the fragment variants, applied to the UserData nested type.
 */
fun UserData.SecurityHub.toDomainObject(): SecurityHub {
    return SecurityHub(
        tierLevel = tierLevel?.let { VerificationTier.findById(it) } ?: VerificationTier.TIER_UNVERIFIED,
        facialVerified = facialVerified,
        documentVerified = documentVerified,
        phoneValidated = null,
        status = null
    )
}
